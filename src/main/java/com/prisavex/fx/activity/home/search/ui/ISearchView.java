/*
 * View contract receiving category lists and filter lists, with separate callbacks for loaded
 * filters and for results of searching by filter.
 */
package com.prisavex.fx.activity.home.search.ui;

import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.prisavex.fx.activity.home.search.model.SearchCategoryEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface ISearchView extends IBaseView {
    void onLoadCategoryResult(List<SearchCategoryEntity> categoryEntities);

    void onLoadFilterResult(List<FilterBean> filterEntities);

    void onSearchByFilterResult(List<FilterBean> filterEntities);
}
