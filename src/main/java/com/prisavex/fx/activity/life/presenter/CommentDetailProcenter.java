/*
 * Loads the second-level replies under a comment. The constructor stores the view, takes its
 * context and creates a LifeManager. doLoadCommentDetailData forwards the caller's parameters to
 * that manager with a listener wrapped in a ProgressSubscriber. The view hears back through
 * onLoadCommentDetailData.
 */
package com.prisavex.fx.activity.life.presenter;

import android.content.Context;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.CommentDetailEntity;
import com.prisavex.fx.activity.life.ui.ICommentDetailView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class CommentDetailProcenter implements ICommentDetailProcenter {
    private Context mContext;
    //评论相关页view
    private ICommentDetailView commentView;
    //生活页数据请求类
    private LifeManager lifeManager;

    /**
     * The parameter is named articleView but is stored as commentView, which both callbacks use.
     */
    public CommentDetailProcenter(ICommentDetailView articleView) {
        this.commentView = articleView;
        this.mContext = articleView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        lifeManager = new LifeManager();
    }


    @Override
    public void doLoadCommentDetailData(Map<String, Object> params) {
        // The context and the true flag go to ProgressSubscriber together with the listener.
        lifeManager.queryCommentDetailData(params, new ProgressSubscriber<CommentDetailEntity>(new SubscriberOnNextListener<CommentDetailEntity>() {

            @Override
            public void onNext(CommentDetailEntity entity) {
                if (entity != null && commentView != null) {
                    commentView.onLoadCommentDetailData(entity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                GlobalUtils.shortToast(errorMessage);
                // Errors show a toast and then call back with null, while a null entity on success
                // gives no callback.
                if (commentView != null) {
                    commentView.onLoadCommentDetailData(null);
                }
            }
        }, mContext, true));
    }
}
