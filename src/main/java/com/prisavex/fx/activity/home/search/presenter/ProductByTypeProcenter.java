/*
 * Requests products of one type through SearchManager and hands the single SearchResultEntity to
 * an IProductByTypeView. The constructor reads the view's context and builds one shared callback,
 * so each doLoadSearchResultData call reuses that callback inside a fresh ProgressSubscriber. A
 * null result is dropped silently, while an error only shows a short toast with the error message.
 */
package com.prisavex.fx.activity.home.search.presenter;

import android.content.Context;

import com.prisavex.fx.activity.home.search.manager.SearchManager;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.activity.home.search.ui.IProductByTypeView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class ProductByTypeProcenter implements ISearchResultPresenter {
    private IProductByTypeView searchView;
    private Context mContext;
    private SubscriberOnNextListener loadProductByTypeCallback;
    private SearchManager searchManager;

    public ProductByTypeProcenter(IProductByTypeView searchView) {
        this.searchView = searchView;
        mContext = searchView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        searchManager = new SearchManager();
        loadProductByTypeCallback = new SubscriberOnNextListener<SearchResultEntity>() {
            @Override
            public void onNext(SearchResultEntity result) {
                // A null result returns before reaching the view, so the view gets no call for it.
                if (result == null) {
                    return;
                }
                if (searchView != null) {
                    searchView.onLoadProductByTypeData(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                GlobalUtils.shortToast(message);
            }
        };
    }

    @Override
    public void doLoadSearchResultData(Map<String, Object> params) {
        // The shared callback exists only after initParams has run in the constructor; this
        // subscriber passes true as its last flag, where the key and Poi loaders pass false.
        searchManager.queryProductByType(params, new ProgressSubscriber<>(loadProductByTypeCallback, mContext, true));
    }

    @Override
    public void doLoadAllCategoryData(Map<String, Object> params) {

    }

    @Override
    public void doLoadSearchByLocationCodeData(Map<String, Object> params) {

    }

    @Override
    public void doLoadFilterData(Map<String, Object> params) {

    }
}
