/*
 * Drives a column recommendation screen. Three list loads (articles, videos, sections) go through
 * ColumnManager, and article collecting goes through LifeManager. Each request wraps a one-off
 * listener in a ProgressSubscriber bound to the context taken from the view. A successful result
 * goes to the view's matching callback, and an error becomes a short toast. The constructor
 * captures the view and its context, and initParams then creates both managers before any request
 * can be made.
 */
package com.prisavex.fx.activity.articlecolumn.presenter;

import android.content.Context;

import com.prisavex.fx.activity.articlecolumn.manager.ColumnManager;
import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.articlecolumn.ui.IColumnRecommView;
import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class ColumnRecommPresenter implements IColumnRecommPresenter {

    private Context mContext;
    private IColumnRecommView recommView;

    private ColumnManager manager;
    private LifeManager lifeManager;

    public ColumnRecommPresenter(IColumnRecommView recommView) {

        this.recommView = recommView;
        // The context comes from getViewRealContext, and every ProgressSubscriber this presenter
        // creates reuses it.
        mContext = recommView.getViewRealContext();

        initParams();

    }

    private void initParams() {

        manager = new ColumnManager();
        lifeManager = new LifeManager();

    }

    /**
     * Fetches the column's articles, passing the caller's parameter map to the manager unchanged;
     * a result is delivered to onLoadArticlesResult.
     */
    @Override
    public void doLoadColumnArticles(Map<String, Object> params) {

        manager.getColumnArticles(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity result) {

                if (null != recommView) {

                    recommView.onLoadArticlesResult(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

                GlobalUtils.shortToast(msg);

            }

        }, mContext, true));

    }

    /**
     * Same flow as doLoadColumnArticles, but it goes through getColumnVideos and reports to
     * onLoadVideosResult.
     */
    @Override
    public void doLoadColumnVideos(Map<String, Object> params) {

        manager.getColumnVideos(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity result) {

                if (null != recommView) {

                    recommView.onLoadVideosResult(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

                GlobalUtils.shortToast(msg);

            }

        }, mContext, true));

    }

    /**
     * Same flow again for sections, reported through onLoadSectionsResult.
     */
    @Override
    public void doLoadColumnSections(Map<String, Object> params) {

        manager.getColumnSections(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ColumnRecommEntity>() {
            @Override
            public void onNext(ColumnRecommEntity result) {

                if (null != recommView) {

                    recommView.onLoadSectionsResult(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

                GlobalUtils.shortToast(msg);

            }

        }, mContext, true));

    }

    @Override
    public void doCollectArticle(Map<String, Object> params) {

        lifeManager.collectArticle(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity result) {

                // Unlike the three loads, this drops a null collect result, so
                // onCollectArticleResult never receives null.
                if (null != result && null != recommView) {

                    recommView.onCollectArticleResult(result);

                }

            }

            @Override
            public void onError(int state, String msg) {

                // As with the loads, a failed collect only shows msg as a toast.
                GlobalUtils.shortToast(msg);

            }

        }, mContext, true));

    }

}
