/*
 * Uploads a video in the background and reports progress to the app through EventBus
 * ProgressEvents tagged TopUploadProgressBar. onCreate creates an OssVideoUploader bound to this
 * service before any start command arrives. An uploadVideo intent posts progress 1 and passes the
 * content entity and video path to that uploader. The uploader reports back through this UgcView.
 * onMultiFileUploaded rewrites the entity's file name and body, then submits it. onLikeChanged
 * posts a 100 success event, and onContentResult shows the reason as a toast and posts a 100
 * failure event.
 */
package com.prisavex.fx.activity.albion.ugc.release.uploadService

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.prisavex.fx.activity.albion.ugc.entity.ArticleBodies
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import org.greenrobot.eventbus.EventBus
import unnamed.CollectionUtils
import unnamed.OssVideoUploader
import unnamed.ToastUtils
import unnamed.UgcUploader
import unnamed.UgcView

class UploadVideoFileService :
    IntentService("UploadVideoFileService"),
    UgcView {

    private var uploader: UgcUploader? = null

    override fun onHandleIntent(intent: Intent?) {
    }

    override fun onLikeChanged(like: Boolean, newEntity: UGCContentEntity?) {
        var event = ProgressEvent("TopUploadProgressBar", "app_albion", 100)
        event.isSuccess = true
        EventBus.getDefault().post(event)
    }

    override fun onContentResult(success: Boolean, reason: String) {

        ToastUtils.show(reason)
        var event = ProgressEvent("TopUploadProgressBar", "app_albion", 100)
        event.isSuccess = false
        EventBus.getDefault().post(event)
    }

    override fun onCreate() {
        super.onCreate()
        uploader = OssVideoUploader(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var videoPath: String? = null
        // Only the uploadVideo action starts an upload, and progress 1 tells listeners that it has
        // begun.
        if (intent?.action == "uploadVideo") {
            var event = ProgressEvent("TopUploadProgressBar", "app_albion", 1)
            EventBus.getDefault().post(event)
            val content = intent!!.getSerializableExtra("item") as UGCContentEntity
            videoPath = intent!!.getStringExtra("videoPtah")
            uploader?.uploadMedia(content, videoPath)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun getHostContext(): Context {
        return this
    }

    override fun onMultiFileUploaded(
        result: UGCMultiFileEntity?, mUGCContentEntity: UGCContentEntity
    ) {

        // A null result also takes this branch, because its errorCode reads as null, which is not
        // 0.
        if (result?.errorCode != 0) {
            var event = ProgressEvent("TopUploadProgressBar", "app_albion", 100)
            event.isSuccess = false
            event.isFailure = true
            EventBus.getDefault().post(event)
            return
        } else {
            var videoFileName: String? = result?.srcUri

            // This drops everything up to the first slash, so videos/a.mp4 becomes a.mp4 and
            // x/y/z.mp4 becomes y/z.mp4.
            if(videoFileName!!.contains("/")) {
                videoFileName = videoFileName!!.substring(videoFileName.indexOf("/") + 1)
            }
            mUGCContentEntity.videoFileName = videoFileName
            val credentials = uploader?.getOssCredentials()

            val articleBodies = ArticleBodies()
            // Each pass overwrites the id, so the new body keeps the last existing body's id; if
            // there are no bodies, the id stays at its default.
            mUGCContentEntity?.articleBodies?.forEach { body: ArticleBodies ->
                articleBodies.articleBodyId = body.articleBodyId
            }

            articleBodies.context = credentials!!.srcUri
            // The entity's body list is replaced by this single body, which holds the uploaded
            // source URI, before submit.
            mUGCContentEntity.articleBodies = CollectionUtils.listOf(articleBodies)
            uploader?.submit(mUGCContentEntity, false)
        }
    }
}
