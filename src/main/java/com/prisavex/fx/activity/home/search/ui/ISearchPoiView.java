/*
 * Callback that receives a Poi list; SearchPoiPresenter sends null when the request fails.
 */
package com.prisavex.fx.activity.home.search.ui;

import com.prisavex.fx.activity.home.search.model.PoiEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface ISearchPoiView extends IBaseView {
    void onLoadPoitData(List<PoiEntity> searchResultEntities);
}
