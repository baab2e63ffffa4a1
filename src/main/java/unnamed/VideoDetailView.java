package unnamed;

import com.prisavex.fx.activity.albion.details.model.ArticleEntity;
import com.prisavex.fx.activity.albion.details.model.CollectEntity;
import com.prisavex.fx.activity.life.model.ArticleProductEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;

import java.util.List;

/**
 * One AHX video page: its article detail (null when loading failed), its products, and the like
 * result; a failed request also ends the page's loading state.
 */
public interface VideoDetailView extends UploadCallbackBase {
    void onArticleDetail(ArticleEntity entity);

    void onProductsLoaded(ArticleProductEntity productEntity);

    void onCollectResult(CollectEntity collectEntity, int position);

    void dismissLoadingDialog();

    default void onLoadStateChanged(boolean state) {
    }

    default void onFeedsLoaded(List<HomeFeedsEntity> list) {
    }
}
