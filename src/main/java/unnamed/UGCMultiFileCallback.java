/*
 * View callback, extending BaseView, that receives a UGCMultiFileEntity when an upload starts,
 * succeeds or fails.
 */
package unnamed;

import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;

public interface UGCMultiFileCallback extends BaseView {
    void onUploadStart(UGCMultiFileEntity model);
    void onUploadSuccess(UGCMultiFileEntity model);
    void onUploadFailure(UGCMultiFileEntity model);
}
