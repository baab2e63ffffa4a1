package unnamed;

import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;

import java.util.List;

/**
 * 图集回调: the photos of a load and of a refresh.
 */
public interface PhotoView extends UploadCallbackBase {
    void onPhotosLoaded(List<PhotoDataEntity> list);

    void onPhotosRefreshed(List<PhotoDataEntity> list);
}
