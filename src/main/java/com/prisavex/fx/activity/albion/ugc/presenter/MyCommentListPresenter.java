/*
 * Fetches comment data through CommentManager with the caller's request map and hands a non-null
 * result to an IMyCommnetListView. A failure shows the server message as a short toast and leaves
 * the view untouched.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.ugc.manager.CommentManager;
import com.prisavex.fx.activity.mine.comment.model.MyCommentEntity;
import com.prisavex.fx.activity.mine.comment.ui.IMyCommnetListView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class MyCommentListPresenter implements IMyCommentListPresenter {

    IMyCommnetListView commentView;
    CommentManager commentManager;
    Context mContext;

    public MyCommentListPresenter(IMyCommnetListView view) {
        commentView = view;
        commentManager = new CommentManager();
        // The context is captured once here and reused for the progress subscriber of every
        // request.
        mContext = view.getViewRealContext();
    }

    @Override
    public void doLoadMyCommentData(Map<String, Object> map) {
        commentManager.getMyCommentData(map, new ProgressSubscriber<>(
                new SubscriberOnNextListener<MyCommentEntity>() {

                    @Override
                    public void onNext(MyCommentEntity entity) {
                        // A null entity is dropped silently, so the view receives nothing rather
                        // than an empty result.
                        if (null != commentView && null != entity) {
                            commentView.onLoadMyCommentData(entity);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        GlobalUtils.shortToast(msg);
                    }
                }, mContext, true));
    }
}
