package unnamed;

import com.prisavex.fx.activity.albion.details.model.CollectEntity;

/**
 * The like (collect) result of the post at position, from LikePresenter.
 */
public interface ProductView extends UploadCallbackBase {
    void onCollectResult(CollectEntity collectEntity, int position);
}
