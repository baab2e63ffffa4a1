package unnamed;

import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;

/**
 * 发布页上传回调 of OssUploader: an uploaded image, a re-uploaded (retried) image and an uploaded
 * video; a failed upload comes with errorCode -1.
 */
public interface PageContentCallback extends UploadCallbackBase {
    void onImageUploadSuccess(UGCMultiFileEntity entity);

    void onImageUploaded(UGCMultiFileEntity entity);

    void addVideo(UGCMultiFileEntity entity);
}
