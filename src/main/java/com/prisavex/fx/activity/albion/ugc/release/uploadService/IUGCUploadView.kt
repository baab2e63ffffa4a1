package com.prisavex.fx.activity.albion.ugc.release.uploadService

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.base.view.IBaseView

/**
 *
 * 发布动态 接口类 - View层 (IUGCUploadView/View - 层)
 */
interface IUGCUploadView : IBaseView {

    /**
     *视频上传
     */
    fun onLoadVideoUploadResult(
        entity: UGCMultiFileEntity,
        mUGCContentEntity: UGCContentEntity
    )

    /**
     * 成功加载
     */
    fun onPublishContentSuccess(isDraft: Boolean, entity: UGCContentEntity)



    /**
     * 失败
     */
    fun onPublishContentFailure(isDraft: Boolean, text: String?)



}
