/*
 * Callbacks for an article's image in a list: one shows the image, and two open the article with a
 * Bundle; each receives the entity, the image view and the position.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ImageView;

import com.prisavex.fx.activity.albion.ugc.entity.UserArticlesEntity;

public interface ArticleImageListener {
    void showArticleImage(UserArticlesEntity entity, Object o, ImageView imageView, int position);

    void openArticle(UserArticlesEntity entity, Bundle bundle, ImageView imageView, int position);

    void openArticleFromBundle(UserArticlesEntity entity, Bundle bundle, ImageView imageView, int position);
}
