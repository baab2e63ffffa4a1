/*
 * Submits comments and likes comments through CommonManager and reports the outcomes to
 * ISubmitCommentView. A submission failure toasts its message and sends null to
 * onSubmitCommentResult. A like failure is silent, and onLikeCommentResult is called only on
 * success. Both success paths forward the result without a null check. The view's Context is
 * captured once, in the constructor.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.activity.common.presenter.ISubmitCommentPresenter;
import com.prisavex.fx.activity.common.ui.ISubmitCommentView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 文章提交评论逻辑处理类
 */
public class SubmitCommentPresenter implements ISubmitCommentPresenter {
    private CommonManager commonManager;
    private ISubmitCommentView commonView;
    private Context mContext;

    public SubmitCommentPresenter(ISubmitCommentView view) {
        this.commonView = view;
        // The view must be non-null here because its Context is read once and reused by both
        // requests.
        mContext = this.commonView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doSubmitCommentData(Map<String, Object> entityMap) {
        commonManager.doSubmitCommentData(entityMap, new ProgressSubscriber<CommentResultEntity>(new SubscriberOnNextListener<CommentResultEntity>() {
            @Override
            public void onNext(CommentResultEntity result) {
                if (commonView != null){
                    // The result is forwarded unchecked, so null can reach onSubmitCommentResult
                    // on this path as well as on the error path.
                    commonView.onSubmitCommentResult(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                GlobalUtils.shortToast(errorMsg);
                if (commonView != null){
                    // Null tells the view the submission did not go through, after the toast has
                    // shown the reason.
                    commonView.onSubmitCommentResult(null);
                }
            }
        }, mContext, true));
    }

    @Override
    public void doLikeComment(Map<String, Object> entityMap) {
        commonManager.doLikeComment(entityMap, new ProgressSubscriber<LikeCommentEntity>(new SubscriberOnNextListener<LikeCommentEntity>() {
            @Override
            public void onNext(LikeCommentEntity result) {
                if (commonView != null){
                    // The result is forwarded unchecked, so the view must accept a null
                    // LikeCommentEntity.
                    commonView.onLikeCommentResult(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }, mContext, true));
    }

}
