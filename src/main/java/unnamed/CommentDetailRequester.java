/*
 * Carries out DataCallback's onData by asking LifeManager for the user's comment detail and
 * passing the CommentInfoEntity to the view's onCommentDetailLoaded.
 */
package unnamed;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.mine.comment.model.CommentInfoEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Loads one of the user's own comments (by commentId) for editing. A failure shows a toast and
 * reaches the view as null.
 */
public class CommentDetailRequester implements DataCallback {
    public CommentDetailView view;
    public LifeManager model;

    public CommentDetailRequester(CommentDetailView view) {
        this.view = view;
        this.model = new LifeManager();
    }

    @Override
    public void onData(Map<String, Object> params) {
        // view.getHostContext() runs while the subscriber is built, before any reply arrives, so
        // view must be non-null when onData is called. The null checks inside only cover a view
        // that was cleared while the request was pending.
        model.queryUserCommentDetailData(params, new ProgressSubscriber<CommentInfoEntity>(new SubscriberOnNextListener<CommentInfoEntity>() {
            @Override
            public void onNext(CommentInfoEntity entity) {
                if (view != null) {
                    view.onCommentDetailLoaded(entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The toast is shown even when the view has already been cleared, so the message
                // still appears after the screen lets go of its view.
                ToastUtils.show(msg);
                if (view != null) {
                    view.onCommentDetailLoaded(null);
                }
            }
        }, view.getHostContext(), true));
    }
}
