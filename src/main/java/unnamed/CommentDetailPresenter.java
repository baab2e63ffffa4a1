/*
 * Requests comment detail through a LifeManager built in the constructor and passes the result to
 * the view. The view's host context is read once at construction and given to every
 * ProgressSubscriber, along with the flag true.
 */
package unnamed;

import android.content.Context;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.CommentDetailEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

public class CommentDetailPresenter implements CommentDetailActions{
    public CommentDetailView view;

    public Context context;
    public LifeManager model;

    public CommentDetailPresenter(CommentDetailView view){
        this.view = view;
        this.context = view.getHostContext();
        initModel();
    }
    public final void initModel(){
        model = new LifeManager();
    }

    @Override
    public void loadDetail(Map<String,Object> map) {
        model.queryCommentDetailData(map, new ProgressSubscriber<CommentDetailEntity>(new SubscriberOnNextListener<CommentDetailEntity>() {
            @Override
            public void onNext(CommentDetailEntity detailEntity) {
                // A null detail is dropped without telling the view, while the error path does
                // notify it.
                if(detailEntity != null && view != null){
                    view.onCommentDetail(detailEntity);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure the message is shown and the view gets null, so onCommentDetail must
                // treat null as a failed load.
                ToastUtils.show(message);
                if(view != null){
                    view.onCommentDetail(null);
                }
            }
        }, context, true));
    }
}
