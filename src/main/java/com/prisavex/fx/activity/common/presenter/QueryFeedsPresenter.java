/*
 * Queries feed data for the given params and passes the list of FeedsEntity to an IQueryFeedsView.
 * The Context and the CommonManager are both set in the constructor and reused by each query.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.FeedsEntity;
import com.prisavex.fx.activity.common.ui.IQueryFeedsView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.List;
import java.util.Map;

/**
 * 基础说明：
 * 功           能：图文接口
 */
public class QueryFeedsPresenter implements IQueryFeedsPresenter {

    private CommonManager commonManager;
    private IQueryFeedsView feedsView;
    private Context mContext;

    public QueryFeedsPresenter(IQueryFeedsView feedsView) {
        this.feedsView = feedsView;
        this.mContext = feedsView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doQueryFeedsData(Map<String, Object> params) {
        // On success the list is passed on unchanged. Errors are ignored, so the view is not told
        // when a query fails.
        commonManager.queryFeedsData(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<FeedsEntity>>() {
            @Override
            public void onNext(List<FeedsEntity> feedsEntities) {
                if (feedsView != null) {
                    feedsView.onLoadFeedsResult(feedsEntities);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, mContext, false));
    }
}
