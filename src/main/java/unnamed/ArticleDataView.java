package unnamed;

import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;

/**
 * An AHX member's post list: the list callbacks of UserArticlesPresenter, and the loaded detail of a
 * video post it is about to open (DraftManager); entity is null when loading failed.
 */
public interface ArticleDataView extends UserArticlesView {
    void onClickVideo(ArticleEntity entity, UserArticlesEntity userArticlesEntity, int position);
}
