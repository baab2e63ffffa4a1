/*
 * Drives the search result screen: four loads go through one SearchManager and report back to a
 * single ISearchResultView. Keyword search and location-code search both end in
 * onLoadSearchResultData, so the view cannot tell which request produced a list. Every error path
 * first sends null to the view, when present, and three of them then toast the message; the
 * category load fails quietly. The product, location and filter subscribers pass true as the last
 * flag, and the category one passes false.
 */
package com.prisavex.fx.activity.home.search.presenter;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.CategoryEntity;
import com.prisavex.fx.activity.home.search.model.FilterBean;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.activity.home.search.ui.ISearchResultView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.List;
import java.util.Map;

public class SearchResultPresenter implements ISearchResultPresenter {
    private ISearchResultView searchView;
    private Context mContext;
    private SearchManager searchManager;

    public SearchResultPresenter(ISearchResultView searchView) {
        this.searchView = searchView;
        // Context comes from the view once; every later ProgressSubscriber is built with it.
        mContext = searchView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        searchManager = new SearchManager();
    }

    @Override
    public void doLoadSearchResultData(Map<String, Object> params) {
        searchManager.querySearchProduct(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<SearchResultEntity>>() {
            @Override
            public void onNext(List<SearchResultEntity> searchResultEntity) {
                // onNext forwards without a null check, so the view must treat null both as a
                // failure marker and as a possible reply.
                if (searchView != null) {
                    searchView.onLoadSearchResultData(searchResultEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Null marks failure for the view, then the toast shows the message even if the
                // view is gone.
                if (searchView != null) {
                    searchView.onLoadSearchResultData(null);
                }
                GlobalUtils.shortToast(message);
            }
        }, mContext, true));
    }

    @Override
    public void doLoadAllCategoryData(Map<String, Object> params) {
        searchManager.queryAllCategory(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<CategoryEntity>>() {
            @Override
            public void onNext(List<CategoryEntity> categoryEntity) {
                if (searchView != null) {
                    searchView.onLoadAllCategoryData(categoryEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Category failure stays silent: the view gets null and no toast appears.
                if (searchView != null) {
                    searchView.onLoadAllCategoryData(null);
                }
            }
        }, mContext, false));
    }

    @Override
    public void doLoadSearchByLocationCodeData(Map<String, Object> params) {
        // Same listener shape as doLoadSearchResultData; only the SearchManager query differs, and
        // results land in the same view callback, so a later reply from either request replaces
        // what the view shows.
        searchManager.querySearchByLocationCode(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<SearchResultEntity>>() {
            @Override
            public void onNext(List<SearchResultEntity> searchResultEntity) {
                if (searchView != null) {
                    searchView.onLoadSearchResultData(searchResultEntity);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (searchView != null) {
                    searchView.onLoadSearchResultData(null);
                }
                GlobalUtils.shortToast(message);
            }
        }, mContext, true));
    }

    @Override
    public void doLoadFilterData(Map<String, Object> params) {
        // Filters have their own view callback, onLoadFilterData, which gets null on error before
        // the toast.
        searchManager.queryFilter(params, new ProgressSubscriber<>(new SubscriberOnNextListener<List<FilterBean>>() {
            @Override
            public void onNext(List<FilterBean> filterEntities) {
                if (searchView != null) {
                    searchView.onLoadFilterData(filterEntities);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (searchView != null) {
                    searchView.onLoadFilterData(null);
                }
                GlobalUtils.shortToast(message);
            }
        }, mContext, true));
    }

}
