package unnamed;

import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.mine.user.model.UploadFileEntity;

/**
 * 上传回调: uploaded comment photos, or an uploaded file; null when the upload failed. Each screen
 * takes the result of the upload it starts.
 */
public interface UploadView extends UploadCallbackBase {
    default void onUploadResult(MultiFileEntity multiFileEntity) {
    }

    default void onFileUploaded(UploadFileEntity entity) {
    }
}
