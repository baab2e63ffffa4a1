/*
 * Loads one comment's detail for an ICommentInfoView: the constructor keeps the view and its
 * context and creates a CommentManager, and doLoadCommentDetailData passes the request map to that
 * manager along with a listener that reports back to the view. A non-null entity goes to
 * onLoadCommentDetailData. An error passes its message to GlobalUtils.shortToast and calls the
 * same method with null, so the view must treat null as a failed load.
 */
package com.prisavex.fx.activity.albion.comment.presenter;

import android.content.Context;

import com.prisavex.fx.activity.albion.ugc.manager.CommentManager;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.activity.mine.comment.presenter.ICommentInfoProcenter;
import com.prisavex.fx.activity.mine.comment.ui.ICommentInfoView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * 类的用途：Comment评论情报Presenter实现类
 */
public class CommentInfoProcenter implements ICommentInfoProcenter{
    private ICommentInfoView commentView;
    /** 上下文对象 */
    private Context mContext;
    private CommentManager commentManager;


    public CommentInfoProcenter(ICommentInfoView userinfoView){
        this.commentView = userinfoView;
        // The view must already be able to return a context here, because this one value is read
        // once and passed into every later request's ProgressSubscriber.
        mContext = userinfoView.getViewRealContext();
        initParams();
    }

    /** 初始化工作 */
    private void initParams(){
        commentManager = new CommentManager();
    }
    /**
     * 加载评论情报数据
     * @param postData
     */
    @Override
    public void doLoadCommentDetailData(Map<String, Object> postData) {
        commentManager.queryCommentDetailData(postData, new ProgressSubscriber<>(new SubscriberOnNextListener<CommentInfoEntity>() {

            @Override
            public void onNext(CommentInfoEntity entity) {
                // A null entity is dropped without any callback, so on that path the view hears
                // nothing at all.
                if (entity != null && commentView != null) {
                    commentView.onLoadCommentDetailData(entity);
                }
            }
            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
                if (commentView != null) {
                    commentView.onLoadCommentDetailData(null);
                }
            }
        }, mContext, true));
    }
}
