/*
 * Contract for UGC video publishing: set up an OSS client for a content entity and video path,
 * expose nullable credentials, upload a video with its cover, and publish content with a
 * draft-check flag.
 */
package com.prisavex.fx.activity.albion.ugc.release.uploadService

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials

interface IUGCVideoUploadPresenter {

    fun initOSSClient(mUGCContentEntity: UGCContentEntity, videoPath: String)
    fun getCredentials(): UGCOssCredentials?

    fun publishContent(mUGCContentEntity: UGCContentEntity, isCheckTheDraft: Boolean)


    fun upLoadVideo(mUGCContentEntity: UGCContentEntity, filePath: String, videoCoverPath: String)

}
