/*
 * Presenter that sends comment posts and likes through AppApiManager and reports the outcome back
 * to the CommentView it was built with. Each call wraps a fresh listener in a ProgressSubscriber
 * built with the view's host context and true as its last argument. Every callback checks that
 * view is non-null before using it.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.common.model.CommentResultEntity;
import com.prisavex.fx.activity.common.model.LikeCommentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class CommentActionPresenter implements CommentApi {
    public CommentView view;
    public AppApiManager model;
    public Context context;

    public CommentActionPresenter(CommentView view) {
        this.view = view;
        // The host context is read once here, so the view must already be able to supply it when
        // the presenter is constructed.
        context = view.getHostContext();
        model = new AppApiManager();
    }

    @Override
    public void postComment(Map<String, Object> params) {
        SubscriberOnNextListener listener=new SubscriberOnNextListener<CommentResultEntity>() {
                    @Override
                    public void onNext(CommentResultEntity entity) {
                        if (view!=null)view.onCommentSubmitted(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the message is toasted and the view still gets a null entity,
                        // so the view must treat null as an unsuccessful submission.
                        ToastUtils.show(msg);
                        if (view!=null)view.onCommentSubmitted(null);
                    }
                };
        // The caller's params map is passed unchanged to saveJson.
        model.saveJson(params,new ProgressSubscriber(listener,context,true));
    }

    @Override
    public void likeComment(Map<String, Object> params) {
        SubscriberOnNextListener listener=new SubscriberOnNextListener<LikeCommentEntity>() {
                    @Override
                    public void onNext(LikeCommentEntity entity) {
                        if (view!=null)view.onCommentLiked(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                };
        // The like request goes through fetchSearchResults with the caller's params; only onNext
        // reaches the view.
        model.fetchSearchResults(params,new ProgressSubscriber(listener,context,true));
    }
}
