/*
 * Callbacks for key suggestions and hot keys; SearchKeyPresenter passes null to either one when
 * its request fails.
 */
package com.prisavex.fx.activity.home.search.ui;

import com.prisavex.fx.activity.home.search.model.HotKeyEntity;
import com.prisavex.fx.activity.home.search.model.SearchKeyEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface ISearchKeyView extends IBaseView {
    void onLoadSearchKeyData(List<SearchKeyEntity> searchResultEntities);

    void onLoadHotKeysData(HotKeyEntity searchResultEntities);
}
