package unnamed;

import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;

import java.util.List;

/**
 * 好物商城搜索热词回调 (null when the request failed).
 */
public interface HotKeysView extends UploadCallbackBase {
    void onHotKeysLoaded(List<QSearchKeyEntity> keys);
}
