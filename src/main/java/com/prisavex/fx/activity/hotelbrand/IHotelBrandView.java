/*
 * Callbacks for the hotel brand page: feed results tagged with their feed code, page components
 * tagged with a page code, a component list, and a component error with its code and message.
 */
package com.prisavex.fx.activity.hotelbrand;

import com.prisavex.fx.base.view.IBaseView;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface IHotelBrandView extends IBaseView {

    void onShopRes( List<HomeFeedsEntity> shopEntities,String feedCode);

    void onPageComponent(PageComponentMapBean componentEntity, String pageCode);

    void onPageComponentList(PageComponentMapBean componentEntity);

    void onPageComponentError(String errorCode, String errorMsg);

}
