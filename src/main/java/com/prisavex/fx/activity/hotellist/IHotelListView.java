/*
 * Callback a hotel list screen implements to receive brand page data together with its code.
 */
package com.prisavex.fx.activity.hotellist;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.PageBrandResBean;

public interface IHotelListView extends IBaseView {
    void onPageBrandRes(PageBrandResBean bean, String code);
}
