/*
 * Loads an article's comments for the comment screen. The constructor stores the view, takes its
 * context and creates a LifeManager, so doLoadArticleCommentData can be called right after
 * construction. That method passes the caller's parameters straight to LifeManager, with a
 * listener wrapped in a ProgressSubscriber. Results come back through onLoadArticleCommentData.
 */
package com.prisavex.fx.activity.life.presenter;

import android.content.Context;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleCommentEntity;
import com.prisavex.fx.activity.life.ui.IArticleCommentView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class ArticleCommentProcenter implements IArticleCommentProcenter {
    private Context mContext;
    //评论页view
    private IArticleCommentView commentView;
    //生活页数据请求类
    private LifeManager lifeManager;

    public ArticleCommentProcenter(IArticleCommentView commentView) {
        this.commentView = commentView;
        this.mContext = commentView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        lifeManager = new LifeManager();
    }


    @Override
    public void doLoadArticleCommentData(Map<String, Object> params) {
        // The context and the true flag go to ProgressSubscriber along with the listener; only
        // onNext and onError are defined here.
        lifeManager.queryArticleCommentData(params, new ProgressSubscriber<ArticleCommentEntity>(new SubscriberOnNextListener<ArticleCommentEntity>() {

            @Override
            public void onNext(ArticleCommentEntity entity) {
                if (entity != null && commentView != null) {
                    commentView.onLoadArticleCommentData(entity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                GlobalUtils.shortToast(errorMessage);
                // After an error the view still gets a callback, with null, so it hears about a
                // failure too; a null entity on success produces no callback at all.
                if (commentView != null) {
                    commentView.onLoadArticleCommentData(null);
                }
            }
        }, mContext, true));
    }
}
