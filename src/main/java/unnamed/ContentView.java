/*
 * Callbacks a content screen receives: collect results with a code, a loading flag, a home feed
 * list, an article and article products, plus those inherited from UploadCallbackBase.
 */
package unnamed;

import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

public interface ContentView extends UploadCallbackBase {
  void showCollect(CollectEntity entity, int code);

  void setLoading(boolean state);

  void showHomeFeeds(List<HomeFeedsEntity> entity);

  void showArticle(ArticleEntity entity);

  void showProduct(ArticleProductEntity entity);
}
