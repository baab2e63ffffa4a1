/*
 * Sends the collect request through the albion LifeManager. The result is reported together with
 * the row position taken from the same params.
 */
package unnamed;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Likes (collects) an AHX post. params holds "contentId" and the row "position" (an Integer) the
 * result is reported for.
 */
public class LikePresenter {
    public ProductView view;
    public final LifeManager model = new LifeManager();

    public LikePresenter(ProductView view) {
        this.view = view;
    }

    public void like(Map<String, Object> params) {
        // position is read before the request and captured, so a later change to params does not
        // alter the position that is reported.
        Object position = params.get("position");
        // The whole map, including the position entry, is handed to collectArticle.
        model.collectArticle(params, new ProgressSubscriber<>(new SubscriberOnNextListener<CollectEntity>() {
            @Override
            public void onNext(CollectEntity entity) {
                if (entity != null && view != null) {
                    // A missing or non-Integer position reports row 0; for example, a Long 3 or
                    // the String "3" both give 0.
                    view.onCollectResult(entity, position instanceof Integer ? (Integer) position : 0);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is shown, and the view gets no callback on failure.
                ToastUtils.show(msg);
            }
        }, view.getHostContext(), false));
    }
}
