package unnamed;

import com.prisavex.fx.activity.life.model.ArticleEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;

/**
 * 文章详情回调
 */
public interface ArticleDetailView extends UploadCallbackBase {
    //文章详情, null when the load failed
    void onArticleDetail(ArticleEntity entity);

    //相关商品
    void onArticleProducts(ArticleProductEntity entity);

    //收藏结果
    void onCollectResult(CollectEntity entity);

    //关注作者结果
    void onFollowResult(boolean followed);

    //删除文章结果
    void onStateChanged(boolean success);
}
