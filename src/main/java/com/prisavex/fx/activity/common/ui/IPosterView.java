/*
 * View callback that receives the address of a generated poster as a String.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.base.view.IBaseView;

public interface IPosterView extends IBaseView {
    /**
     * 返回海报地址
     * @param getUrl
     */
    void onMadePosterResult(String getUrl);

}
