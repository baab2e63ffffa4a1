package unnamed;

import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;

import java.util.List;

/**
 * Content loads a post list page may take: feeds, one article, its products. A page that does not
 * show one keeps the default.
 */
public interface LoadingListener {
    default void onFeedsLoaded(List<HomeFeedsEntity> entities) {
    }

    default void onArticleLoaded(ArticleEntity entity) {
    }

    default void onProductLoaded(ArticleProductEntity entity) {
    }
}
