/*
 * Loads life article lists by type through LifeManager and delivers them to ILifeArticleView. A
 * single listener is built in initParams and shared by every doLoadLiveArticleList call. Each
 * request wraps that same listener in a new ProgressSubscriber. Failures are only toasted.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.albion.details.ui.ILifeArticleView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 处理文章分类列表的数据请求逻辑
 */
public class LiveArticleProcenter implements ILiveArticleProcenter {
    private Context mContext;
    /**
     * This is a raw-typed listener shared across requests, so it must be created in initParams
     * before any load is issued.
     */
    private SubscriberOnNextListener loadLifeArticleCallback;
    private LifeManager liveManager;
    private ILifeArticleView articleView;

    public LiveArticleProcenter(ILifeArticleView view) {
        this.articleView = view;
        mContext = this.articleView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        this.liveManager = new LifeManager();

        loadLifeArticleCallback = new SubscriberOnNextListener<LifeArticleEntity>() {
            @Override
            public void onNext(LifeArticleEntity result) {
                if (result != null && null != articleView){
                    articleView.onLoadLifeArticleData(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the view gets no callback, so it keeps its previous list.
                GlobalUtils.shortToast(errorMsg);
            }
        };
    }

    @Override
    public void doLoadLiveArticleList(Map<String, Object> param) {
        // The constructor has already run initParams, so both liveManager and
        // loadLifeArticleCallback are set by the time this is called.
        liveManager.getLifeArticleByType(param, new ProgressSubscriber<>(loadLifeArticleCallback, mContext, true));
    }
}
