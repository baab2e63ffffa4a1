/*
 * Looks up one article by id through LifeManager and returns the outcome to the view together with
 * the list item and position the caller passed, so the view acts on the row that was tapped.
 * Success hands over the entity; an error hands over null with the same item and position.
 */
package unnamed;

import com.prisavex.fx.activity.albion.details.manager.LifeManager;
import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads an AHX video post's detail before it is played (a post still transcoding has no video
 * address in its list entry).
 */
public class DraftManager {
    public ArticleDataView view;
    public final LifeManager model = new LifeManager();

    public DraftManager(ArticleDataView view) {
        this.view = view;
    }

    public void loadArticle(String articleId, UserArticlesEntity item, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        // view.getHostContext() is read when the request starts, so view must be non-null then;
        // the callbacks recheck it because the public field may be cleared before the response
        // arrives.
        model.queryArticleDetail(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity entity) {
                if (view != null) view.onClickVideo(entity, item, position);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) view.onClickVideo(null, item, position);
            }
        }, view.getHostContext(), true));
    }
}
