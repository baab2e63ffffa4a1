/*
 * The presenter holds its view and a LifeManager it creates itself. loadArticles hands the params
 * to that manager and reports back through a ProgressSubscriber.
 */
package unnamed;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * Loads one page of a channel's articles. Errors only show a toast.
 */
public class LifeArticlePresenter {
    public LifeArticleView view;
    public LifeManager model;

    public LifeArticlePresenter(LifeArticleView view) {
        this.view = view;
        this.model = new LifeManager();
    }

    public void loadArticles(Map<String, Object> params) {
        // view.getHostContext() is read when the request is made, so view must be non-null at that
        // point even though onNext checks it again later.
        model.getLifeArticleByType(params, new ProgressSubscriber<LifeArticleEntity>(new SubscriberOnNextListener<LifeArticleEntity>() {
            @Override
            public void onNext(LifeArticleEntity entity) {
                // A null entity or a cleared view gives no callback, so on an empty response the
                // view hears nothing at all.
                if (entity != null && view != null) {
                    view.onArticlesLoaded(entity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is shown; the error code is ignored and the view is not told.
                ToastUtils.show(msg);
            }
        }, view.getHostContext(), true));
    }
}
