package unnamed;

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;

/**
 * AHX 视频上传回调: the uploaded file (errorCode -1 when the upload failed) and the result of
 * publishing or saving the post.
 */
public interface UgcView extends UploadCallbackBase {
    //上传结果
    void onMultiFileUploaded(UGCMultiFileEntity result, UGCContentEntity contentEntity);

    //发布/保存成功
    void onLikeChanged(boolean isSave, UGCContentEntity entity);

    //发布/保存失败
    void onContentResult(boolean isSave, String reason);
}
