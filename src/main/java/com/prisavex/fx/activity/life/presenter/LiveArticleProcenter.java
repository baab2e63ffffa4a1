/*
 * Loads the life article list. The constructor stores the view and its context and then builds a
 * LifeManager and one result listener. doLoadLiveArticleList reuses that listener, wrapping it in
 * a fresh ProgressSubscriber for each request.
 */
package com.prisavex.fx.activity.life.presenter;

import android.content.Context;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.life.ui.ILifeArticleView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class LiveArticleProcenter implements ILiveArticleProcenter {
    private Context mContext;
    //生活页view
    private ILifeArticleView articleView;
    //生活页数据请求类
    private LifeManager liveManager;
    //请求监听回调
    private SubscriberOnNextListener loadLifeArticleCallback;

    public LiveArticleProcenter(ILifeArticleView articleView) {
        this.articleView = articleView;
        this.mContext = articleView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        liveManager = new LifeManager();
        // The listener is built once and shared by every list request from this presenter.
        loadLifeArticleCallback = new SubscriberOnNextListener<LifeArticleEntity>() {

            @Override
            public void onNext(LifeArticleEntity liveArticleResult) {
                if (liveArticleResult != null && articleView != null) {
                    articleView.onLoadLifeArticleData(liveArticleResult);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Errors only show a toast; the view gets no callback, unlike the article and
                // comment presenters, which send null.
                GlobalUtils.shortToast(errorMessage);
            }
        };
    }


    @Override
    public void doLoadLiveArticleList(Map<String, Object> params) {
        liveManager.getLifeArticleByType(params, new ProgressSubscriber<LifeArticleEntity>(loadLifeArticleCallback, mContext, true));
    }
}
