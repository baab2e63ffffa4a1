/*
 * Runs a video upload and publish for a UGC item, reporting progress on the EventBus under the
 * "TopUploadProgressBar" tag. onStartCommand posts progress 1 and hands the item and video path to
 * UGCVideoUploadPresenter. The presenter then calls back through IUGCUploadView:
 * onLoadVideoUploadResult either posts a failure or rewrites the item's bodies and publishes it,
 * and publishing ends in a success or failure event at 100.
 */
package com.prisavex.fx.activity.ugc.release.uploadService

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import com.prisavex.fx.activity.ugc.entity.ArticleBodies
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity
import org.greenrobot.eventbus.EventBus
import unnamed.ToastUtils

class UploadVideoFileService : IntentService("UploadVideoFileService"), IUGCUploadView {
    private var uploadPresenter: UGCVideoUploadPresenter? = null
    /**
     * Work starts in onStartCommand instead, so the intent that super.onStartCommand queues
     * reaches this no-op.
     */
    override fun onHandleIntent(intent: Intent?) {}

    /** Called when the service is being created.  */
    override fun onCreate() {
        super.onCreate()
        uploadPresenter = UGCVideoUploadPresenter(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gives a null action, and the nullable equals returns false for it, so
        // nothing starts.
        if (intent?.action.equals("uploadVideo")) {
            var progressEvent = ProgressEvent("TopUploadProgressBar", 1)
            EventBus.getDefault().post(progressEvent)

            val ugcItem = intent?.getSerializableExtra("item") as UGCContentEntity
            val videoPath = intent!!.getStringExtra("videoPtah")
            uploadPresenter?.initOSSClient(ugcItem, videoPath)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun getViewRealContext(): Context {
        return this
    }

    override fun showProgressDialog() {}

    override fun dismissProgressDialog() {}

    override fun onPublishContentSuccess(isDraft: Boolean, originItem: UGCContentEntity?) {
        var progressEvent = ProgressEvent("TopUploadProgressBar", 100)
        progressEvent.isSuccess = true
        EventBus.getDefault().post(progressEvent)
    }

    override fun onPublishContentFailure(isDraft: Boolean, msg: String) {
        ToastUtils.show(msg)
        var progressEvent = ProgressEvent("TopUploadProgressBar", 100)
        progressEvent.isSuccess = false
        EventBus.getDefault().post(progressEvent)
    }

    override fun onLoadVideoUploadResult(entity: UGCMultiFileEntity?, originItem: UGCContentEntity?) {
        // A null entity also counts as failure, because null differs from 0; only this path sets
        // isFailure, which publish failures leave unset.
        if (entity?.errorCode != 0) {
            var progressEvent = ProgressEvent("TopUploadProgressBar", 100)
            progressEvent.isSuccess = false
            progressEvent.isFailure = true
            EventBus.getDefault().post(progressEvent)
        } else {
            var videoFileName = entity?.srcUri!!
            // Keeps only the last path segment; for example, "dir/sub/clip.mp4" becomes
            // "clip.mp4".
            if (videoFileName.contains("/")) {
                videoFileName = videoFileName!!.substring(
                    videoFileName.lastIndexOf("/") + 1, videoFileName.length)
            }
            originItem!!.videoFileName = videoFileName

            var itemNew = uploadPresenter?.getCredentials()!!
            val body = ArticleBodies()
            originItem.articleBodies?.apply {
                // Each pass overwrites the id, so the last existing body's id is kept; with no
                // bodies, the new body keeps its default id.
                forEach { item ->
                    body.articleBodyId = item.articleBodyId
                }
            }
            body.context = itemNew.srcUri
            // The item is published with just this one body, whose content is the srcUri from
            // getCredentials.
            originItem.articleBodies = mutableListOf(body)
            uploadPresenter?.publishContent(originItem, false)
        }
    }

}
