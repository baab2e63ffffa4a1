package unnamed;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleCommentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Loads one page of an item's comments (by time or by heat, as the request says).
 */
public class CommentListPresenter implements DataRequester {
    public ArticleCommentView view;
    public LifeManager model;

    public CommentListPresenter(ArticleCommentView view) {
        this.view = view;
        this.model = new LifeManager();
    }

    @Override
    public void request(Map<String, Object> params) {
        model.queryArticleCommentData(params, new ProgressSubscriber<ArticleCommentEntity>(new SubscriberOnNextListener<ArticleCommentEntity>() {
            @Override
            public void onNext(ArticleCommentEntity entity) {
                if (view != null) {
                    view.onCommentsLoaded(entity);
                }
            }

            // A failed page reaches the view as null so that paging stops.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onCommentsLoaded((ArticleCommentEntity) null);
                }
            }
        }, view.getHostContext(), true));
    }
}
