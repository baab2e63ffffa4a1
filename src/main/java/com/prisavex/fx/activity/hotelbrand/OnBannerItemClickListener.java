/*
 * Single callback that receives the content bean of a tapped banner item.
 */
package com.prisavex.fx.activity.hotelbrand;

import com.prisavex.fx.bean.PageComponentContentBean;

public interface OnBannerItemClickListener {
    /**
     * banner 点击
     */
    void nnBannerItemClick(PageComponentContentBean data);
}
