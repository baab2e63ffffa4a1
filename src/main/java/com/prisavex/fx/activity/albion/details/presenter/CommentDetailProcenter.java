/*
 * Loads a single comment's detail through LifeManager and hands it to ICommentDetailView. The host
 * Context is captured once at construction for the progress subscriber. A non-null success result
 * is delivered as is. A failure toasts its message and then sends null, so null signals a failed
 * load.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.CommentDetailEntity;
import com.prisavex.fx.activity.albion.details.ui.ICommentDetailView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 评论详情数据处理
 */

public class CommentDetailProcenter implements ICommentDetailProcenter {
    private LifeManager lifeManager;
    private Context mContext;
    private ICommentDetailView commentView;

    public CommentDetailProcenter(ICommentDetailView view) {
        this.commentView = view;
        // The view must be non-null at construction because its host Context is read here and
        // reused for every request.
        this.mContext = view.getHostContext();
        initParams();
    }

    private void initParams() {
        this.lifeManager = new LifeManager();
    }

    @Override
    public void doLoadCommentDetailData(Map<String, Object> paramsMap) {
        lifeManager.queryCommentDetailData(paramsMap,new ProgressSubscriber<CommentDetailEntity>(new SubscriberOnNextListener<CommentDetailEntity>() {
            @Override
            public void onNext(CommentDetailEntity result) {
                // A null success result is silently ignored, so the view may receive no callback
                // at all.
                if (null != result && null != commentView){
                    commentView.onLoadCommentDetailData(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GlobalUtils.shortToast(errorMsg);
                // Sending null lets the view leave its loading state after the toast.
                if (null != commentView){
                    commentView.onLoadCommentDetailData(null);
                }
            }
        }, mContext, true));
    }
}
