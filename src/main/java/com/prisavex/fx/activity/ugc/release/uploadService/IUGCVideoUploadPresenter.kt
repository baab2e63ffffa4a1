/*
 * Steps of a video post: get credentials and build the storage client, upload the file, read the
 * stored credentials, and publish the content or save it as a draft.
 */
package com.prisavex.fx.activity.ugc.release.uploadService

import com.prisavex.fx.activity.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials

interface IUGCVideoUploadPresenter {
    fun initOSSClient(mUGCContentEntity: UGCContentEntity, videoPath: String?)

    fun upLoadVideo(mUGCContentEntity: UGCContentEntity, filePath: String?, thumbnailBigPath: String?)

    fun getCredentials(): UGCOssCredentials

    fun publishContent(ugcContentEntity: UGCContentEntity?, isDraft: Boolean)
}
