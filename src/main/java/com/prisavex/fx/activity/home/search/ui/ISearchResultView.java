/*
 * Callbacks for search results, categories and filters; SearchResultPresenter calls
 * onLoadSearchResultData for both keyword and location-code searches, and passes null to each
 * callback on error.
 */
package com.prisavex.fx.activity.home.search.ui;

import com.prisavex.fx.activity.home.search.model.CategoryEntity;
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface ISearchResultView extends IBaseView {
    void onLoadSearchResultData(List<SearchResultEntity> searchResultEntities);

    void onLoadAllCategoryData(List<CategoryEntity> categoryEntity);

    void onLoadFilterData(List<FilterBean> searchResultEntity);
}
