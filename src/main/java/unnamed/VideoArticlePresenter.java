/*
 * Fetches one post's detail from LifeManager by articleId. It hands the detail to the view
 * together with the list item and position it was requested for, so the view knows which row to
 * open. A failed request calls the same method with a null entity.
 */
package unnamed;

import com.prisavex.fx.activity.life.manager.LifeManager;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a video post's detail before it is played (a post still transcoding has no video address
 * in its list entry).
 */
public class VideoArticlePresenter {
    public VideoArticleView view;
    public final LifeManager model = new LifeManager();

    public VideoArticlePresenter(VideoArticleView view) {
        this.view = view;
    }

    public void loadVideoArticle(String articleId, UserArticlesEntity itemInfo, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        model.queryArticleDetail(params, new ProgressSubscriber<>(new SubscriberOnNextListener<ArticleEntity>() {
            @Override
            public void onNext(ArticleEntity entity) {
                if (view != null) view.onVideoPlayClick(entity, itemInfo, position);
            }

            @Override
            public void onError(int code, String msg) {
                // Failure takes the same callback with null and shows no message here, so the view
                // decides what to do with the row.
                if (view != null) view.onVideoPlayClick(null, itemInfo, position);
            }
        }, view.getHostContext(), true));
    }
}
