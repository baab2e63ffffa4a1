/*
 * Loads product search results for an IQSearchProductView under the ISearchResultPresenter
 * contract. The constructor stores the view, copies its context and builds one callback. Every
 * doLoadSearchResultData call reuses that callback, wrapping it in a new ProgressSubscriber and
 * sending the query map through QSearchManager. On success the result entity goes to the view as
 * it is, even when null. On failure the view gets null and the error message is shown as a short
 * toast.
 */
package com.prisavex.fx.activity.quality.presenter;

import android.content.Context;

import com.prisavex.fx.activity.home.search.presenter.ISearchResultPresenter;
import com.prisavex.fx.activity.quality.manager.QSearchManager;
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.activity.quality.ui.IQSearchProductView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class QSearchResultProcenter implements ISearchResultPresenter {
    private Context mContext;
    private QSearchManager searchManager;
    private IQSearchProductView searchView;
    private SubscriberOnNextListener loadSearchResultCallback;

    /**
     * searchView must be non-null here, because its context is read immediately.
     */
    public QSearchResultProcenter(IQSearchProductView searchView) {
        this.searchView = searchView;
        this.mContext = searchView.getViewRealContext();
        initParams();
    }


    private void initParams() {
        searchManager = new QSearchManager();
        loadSearchResultCallback = new SubscriberOnNextListener<QSearchResultEntity>() {
            @Override
            public void onNext(QSearchResultEntity qualitySearchResultEntity) {
                // A null result is forwarded as well, so the view has to handle null on both the
                // success and the error path.
                if (null != searchView) {
                    searchView.onLoadSearchResultData(qualitySearchResultEntity);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (null != searchView) {
                    searchView.onLoadSearchResultData(null);
                }
                GlobalUtils.shortToast(errorMsg);
            }
        };
    }

    @Override
    public void doLoadSearchResultData(Map<String, Object> params) {
        // The same callback instance serves overlapping requests, so their replies reach the view
        // in the order they arrive.
        searchManager.querySearchProduct(params, new ProgressSubscriber(loadSearchResultCallback, mContext, false));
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
