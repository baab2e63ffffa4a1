package unnamed;

import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.ugc.entity.UserArticlesEntity;

/**
 * Page that opens a member's video post once its detail (and so its video address) is loaded.
 */
public interface VideoArticleView extends UploadCallbackBase {
    /** The loaded detail of itemInfo, the post at position; entity is null when loading failed. */
    void onVideoPlayClick(ArticleEntity entity, UserArticlesEntity itemInfo, int position);

    default void onRetryRequested(boolean messages) {
    }
}
