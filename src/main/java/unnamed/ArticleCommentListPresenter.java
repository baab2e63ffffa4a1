package unnamed;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.ArticleCommentEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Loads one page of an AHX item's comments (by time or by heat, as the request says).
 */
public class ArticleCommentListPresenter implements ProfileRequester {
    public ArticleCommentView view;
    public LifeManager model;

    public ArticleCommentListPresenter(ArticleCommentView view) {
        this.view = view;
        this.model = new LifeManager();
    }

    @Override
    public void send(Map<String, Object> params) {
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
