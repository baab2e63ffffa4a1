/*
 * Wraps three LifeManager requests for an AHX video page, each reporting to the VideoDetailView:
 * the detail by articleId, related products from caller-built parameters, and a like (collect)
 * call. Failures differ: the detail toasts and reports null, products only end the loading state,
 * and the like only toasts.
 */
package unnamed;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads an AHX video post (detail, related products) and likes it.
 */
public class VideoDetailPresenter {
    public VideoDetailView view;
    public final LifeManager model = new LifeManager();

    public VideoDetailPresenter(VideoDetailView view) {
        this.view = view;
    }

    public void loadArticleDetail(String articleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        model.queryArticleDetail(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity entity) {
                view.onArticleDetail(entity);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                // The view is called with null after the toast, so a failed load still reaches
                // onArticleDetail.
                view.onArticleDetail(null);
            }
        }, view.getHostContext(), false));
    }

    public void loadArticleProducts(Map<String, Object> params) {
        model.queryRelatedProduct(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleProductEntity>() {
            @Override
            public void onNext(ArticleProductEntity entity) {
                view.onProductsLoaded(entity);
            }

            @Override
            public void onError(int code, String msg) {
                // A product failure reports no data; it only calls dismissLoadingDialog, and
                // onProductsLoaded is not called with null.
                view.dismissLoadingDialog();
            }
        }, view.getHostContext(), false));
    }

    /** params holds "contentId" and the row "position" (an Integer) the result is reported for. */
    public void collectArticle(Map<String, Object> params) {
        // position is read once, when the call is made, and is reported back with the result. A
        // missing or non-Integer value becomes row 0; for example, a Long 3 gives 0.
        Object position = params.get("position");
        model.collectArticle(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity entity) {
                view.onCollectResult(entity, position instanceof Integer ? (Integer) position : 0);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure onCollectResult is not called, so the view is not told of a failed
                // like.
                ToastUtils.show(msg);
            }
        }, view.getHostContext(), false));
    }
}
