/*
 * Callbacks a presenter uses to report the result of a video upload, and whether publishing or
 * saving a draft succeeded or failed.
 */
package com.prisavex.fx.activity.ugc.release.uploadService

import com.prisavex.fx.activity.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.base.view.IBaseView

interface IUGCUploadView : IBaseView {
    fun onLoadVideoUploadResult(entity: UGCMultiFileEntity?, mUGCContentEntity: UGCContentEntity?)

    fun onPublishContentFailure(draft: Boolean, desc: String)

    fun onPublishContentSuccess(draft: Boolean, ugcContentEntity: UGCContentEntity?)
}
