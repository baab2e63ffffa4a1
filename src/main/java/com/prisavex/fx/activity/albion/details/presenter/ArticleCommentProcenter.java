/*
 * Loads an article's comments through LifeManager and pushes them to IArticleCommentView. A
 * successful, non-null entity is delivered as is. On failure the error message is toasted and the
 * view receives null, so the view must treat null as a failed load.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity;
import com.prisavex.fx.activity.albion.details.ui.IArticleCommentView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 文章评论数据处理
 */
public class ArticleCommentProcenter implements IArticleCommentProcenter{
    private LifeManager lifeManager;
    private Context mContext;
    private IArticleCommentView commentView;

    public ArticleCommentProcenter(IArticleCommentView view) {
        this.commentView = view;
        // The Context is taken from the view once and used by every request. The constructor
        // therefore needs a non-null view.
        this.mContext = view.getViewRealContext();
        initParams();
    }

    private void initParams() {
        this.lifeManager = new LifeManager();
    }

    @Override
    public void doLoadArticleCommentData(Map<String, Object> paramsMap) {
        lifeManager.queryArticleCommentData(paramsMap,new ProgressSubscriber<ArticleCommentEntity>(new SubscriberOnNextListener<ArticleCommentEntity>() {
            @Override
            public void onNext(ArticleCommentEntity result) {
                // A null success result is dropped without calling the view, unlike the error
                // path, which sends null.
                if (null != result && null != commentView){
                    commentView.onLoadArticleCommentData(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GlobalUtils.shortToast(errorMsg);
                if (null != commentView){
                    // Passing null lets the view end its loading state even though there is no
                    // data.
                    commentView.onLoadArticleCommentData(null);
                }
            }
        }, mContext, true));
    }
}
