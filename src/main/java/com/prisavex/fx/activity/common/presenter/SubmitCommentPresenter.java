/*
 * Sends comment submissions and comment likes through a CommonManager and passes the results back
 * to the view. The constructor reads the view's context once and creates its own CommonManager.
 * Each request wraps a SubscriberOnNextListener in a ProgressSubscriber built with that context
 * and true, and the listener calls the stored view only when it is not null. A failed submission
 * shows the error message as a short toast and then gives the view null, so onSubmitCommentResult
 * must accept a null result.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.ui.ISubmitCommentView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 描述：评论presenter
 */
public class SubmitCommentPresenter implements ISubmitCommentPresenter {
    private Context mContext;
    private ISubmitCommentView commonView;
    private CommonManager commonManager;

    /**
     * The view must already supply a real context when the presenter is built, because
     * getViewRealContext is called only here and the value is reused for every later request.
     */
    public SubmitCommentPresenter(ISubmitCommentView iView) {
        this.commonView = iView;
        mContext = iView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doSubmitCommentData(Map<String, Object> paramMap) {
        commonManager.doSubmitCommentData(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener<CommentResultEntity>() {
            @Override
            public void onNext(CommentResultEntity t) {
                if (commonView != null) {
                    commonView.onSubmitCommentResult(t);
                }
            }

            @Override
            public void onError(int ret, String msg) {
                GlobalUtils.shortToast(msg);
                if (commonView != null) {
                    commonView.onSubmitCommentResult(null);
                }
            }
        }, mContext, true));
    }

    @Override
    public void doLikeComment(Map<String, Object> paramMap) {
        commonManager.doLikeComment(paramMap, new ProgressSubscriber<>(new SubscriberOnNextListener<LikeCommentEntity>() {
            @Override
            public void onNext(LikeCommentEntity t) {
                if (commonView != null) {
                    commonView.onLikeCommentResult(t);
                }
            }

            @Override
            public void onError(int ret, String msg) {
            }
        }, mContext, true));
    }
}
