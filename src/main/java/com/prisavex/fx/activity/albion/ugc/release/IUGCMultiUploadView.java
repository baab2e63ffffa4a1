/*
 * Callbacks for upload results, each delivered as a UGCMultiFileEntity, with separate callbacks
 * for normal multi-image uploads, retried multi-image uploads and video uploads.
 */
package com.prisavex.fx.activity.albion.ugc.release;

import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IUGCMultiUploadView extends IBaseView {

    /**
     * 普通多图上传结果
     */
    void onLoadMultiUploadResult(UGCMultiFileEntity multiFileEntity);

    /**
     * 重试多图上传结果
     */
    void onLoadRetryMultiUploadResult(UGCMultiFileEntity multiFileEntity);

    /**
     * 视频上传结果
     */
    void onLoadVideoUploadResult(UGCMultiFileEntity multiFileEntity);
}
