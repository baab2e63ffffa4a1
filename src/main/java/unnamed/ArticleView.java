package unnamed;

import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.life.model.LifeArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;

/**
 * AHX 文章回调: an article page (detail, collect, products, comment switch, follow) or a channel's
 * article list. Each screen takes what its presenter sends.
 */
public interface ArticleView extends UploadCallbackBase {
    default void showArticle(ArticleEntity entity) {
    }

    default void showCollect(CollectEntity result) {
    }

    default void showProducts(ArticleProductEntity entity) {
    }

    default void setCommentEnabled(boolean enable) {
    }

    default void setFollowed(boolean followed) {
    }

    default void onLifeArticleLoaded(LifeArticleEntity entity) {
    }
}
