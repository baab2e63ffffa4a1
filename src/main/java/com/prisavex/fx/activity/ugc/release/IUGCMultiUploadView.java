/*
 * Callbacks a screen implements to receive upload results: a first multi-file upload, a retried
 * one, and a video upload.
 */
package com.prisavex.fx.activity.ugc.release;

import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IUGCMultiUploadView extends IBaseView {
    void onLoadMultiUploadResult(UGCMultiFileEntity entity);
    void onLoadRetryMultiUploadResult(UGCMultiFileEntity entity);
    void onLoadVideoUploadResult(UGCMultiFileEntity entity);
}
