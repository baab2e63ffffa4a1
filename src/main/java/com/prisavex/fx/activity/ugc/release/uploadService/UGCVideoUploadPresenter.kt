/*
 * Uploads a video to Alibaba Cloud OSS and publishes the content, reporting each outcome to an
 * IUGCUploadView. The public initOSSClient fetches temporary STS credentials and stores them in
 * mOssCredentials, builds mOSSClient on an RxJava io thread, and then calls upLoadVideo, which
 * needs both fields set. Upload progress travels as ProgressEvent messages through mHandler, which
 * throttles them onto EventBus. The final result reaches onLoadVideoUploadResult with errorCode 0
 * for success or -1 for failure. publishContent is a separate server call whose outcome arrives
 * through onPublishContentSuccess or onPublishContentFailure.
 */
package com.prisavex.fx.activity.ugc.release.uploadService

import android.os.Message
import android.util.Log
import android.widget.Toast

import cn.finalteam.rxgalleryfinal.utils.Logger

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import com.prisavex.fx.activity.common.manager.CommonManager
import com.prisavex.fx.activity.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials
import com.prisavex.fx.activity.ugc.manager.UgcManager
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class UGCVideoUploadPresenter : IUGCVideoUploadPresenter {
    private var commonManager = CommonManager()
    private var mUgcManager = UgcManager()
    private var mOSSClient: OSSClient? = null
    /**
     * Set only when a credentials reply arrives in initOSSClient. upLoadVideo and getCredentials
     * both read it, so calling either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mOssCredentials: UGCOssCredentials
    /**
     * Its what=1 messages carry upload progress, and they are removed when an upload ends.
     */
    var mHandler: MyHandler? = null

    constructor(iugcUploadView: IUGCUploadView?) {
        this.mIUGCUploadView = iugcUploadView
        // The view and its viewRealContext must be non-null here, or the !! throws. The handler is
        // created on the calling thread, so that thread needs a Looper.
        mHandler = MyHandler(mIUGCUploadView?.viewRealContext!!)

    }

    /**
     * Every callback reads this through ?., so setting it to null stops later results from
     * reaching the view.
     */
    internal var mIUGCUploadView: IUGCUploadView? = null


    /**
     * First step of the chain: credentials, then client, then upLoadVideo. A failed credentials
     * request is reported as a failed upload result; an empty credentials reply stops silently;
     * a reply without credentials shows a toast and stops.
     */
    override fun initOSSClient(mUGCContentEntity: UGCContentEntity, videoPath: String?) {
        commonManager!!.getOssCredentials(ProgressSubscriber(object : SubscriberOnNextListener<UGCOssCredentials> {
            override fun onError(code: Int, message: String) {
                mIUGCUploadView?.onLoadVideoUploadResult(failedUpload(videoPath), mUGCContentEntity)
            }

            override fun onNext(t: UGCOssCredentials?) {
                if (t != null) {
                    //oss key
                    mOssCredentials = t
                    //oss sdk打开
                    if (t.credentials != null) {

                        val endPoint = t.endpoint
                        initOSSClient(t.credentials.accessKeyId, t.credentials.accessKeySecret, t.credentials.securityToken, endPoint,mUGCContentEntity, videoPath)
                    } else {
                        //初始化失败
                        if (mIUGCUploadView != null) {
                            GlobalUtils.toast(mIUGCUploadView!!.viewRealContext, "oss 初始化失败", Toast.LENGTH_LONG)
                        }
                    }
                }
            }

        }, mIUGCUploadView!!.viewRealContext, false))
    }

    /**
     * Builds the OSS client from the STS keys and starts the upload as soon as the client exists.
     */
    private fun initOSSClient(accessKeyId: String, accessKeySecret: String, securityToken: String, endpoint: String,ugcContentEntity: UGCContentEntity,videoPath: String?) {
        //临时授权
        var credentialProvider: OSSCredentialProvider
        credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        var conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时 15秒
        conf.socketTimeout = 15 * 1000 // socket 超时 15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        // The client is created on an io-scheduler thread with no observeOn, so onNext runs on
        // that thread, and upLoadVideo runs there too.
        Observable.create<String> {
            subscriber ->
            mOSSClient = OSSClient(mIUGCUploadView?.viewRealContext!!.applicationContext, endpoint, credentialProvider, conf)
            subscriber.onNext("初始化成功")
            subscriber.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe(object : DisposableObserver<String>() {
            override fun onNext(t: String) {
                // Both path arguments get videoPath, so the success result's localPath and
                // imageUrl hold the same path.
                upLoadVideo(ugcContentEntity,videoPath,videoPath)
            }

            // A failure to build the client is only logged; the view receives no upload result.
            override fun onError(e: Throwable) {
                Logger.i("获取MediaBean异常" + e)
            }

            override fun onComplete() {

            }

        })

    }

    override fun upLoadVideo(mUGCContentEntity: UGCContentEntity,filePath: String?, thumbnailBigPath: String?) {

        // The object key is the srcUri from the credentials reply and the body is the local file
        // at filePath. Another upload with the same credentials targets the same key.
        val put = PutObjectRequest(mOssCredentials.bucket, mOssCredentials.srcUri, filePath)
        // 文件元信息的设置是可选的
        val metadata = ObjectMetadata()
        //提交类型
        metadata.contentType = "video/mp4" // 设置content-type
        put.metadata = metadata
        // The progress callback and both completion callbacks share this value. Completion sets it
        // to 100, so any later progress call sends nothing.
        var lastProgress = 0
        var startTime = System.currentTimeMillis()
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _: PutObjectRequest, currentSize: Long, totalSize: Long ->
            var progress = ((currentSize.toDouble() / totalSize.toDouble()) * 100).toInt()
            // Capped at 99, so progress messages never show completion; the upload counts as
            // finished only when onSuccess or onFailure runs.
            if (progress >= 100) {
                progress = 99
            }
            // 上传结束后不再发送进度，且只发送递增的进度
            if (lastProgress < 100 && lastProgress < progress) {
                lastProgress = progress
                val progressEvent = ProgressEvent("TopUploadProgressBar", progress)
                progressEvent.currentSize = currentSize
                progressEvent.totalSize = totalSize
                val message = Message()
                message.obj = progressEvent
                // what=1 lets removeMessages(1) drop progress messages still queued when the
                // upload ends.
                message.what = 1
                if (mHandler != null) {
                    mHandler?.sendMessage(message)
                }
            }
        }

        // 异步上传时可以设置回调
        if (mOSSClient != null) {
            mOSSClient?.asyncPutObject(put,
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                            Log.d("ETag", "UploadSuccess")
                            Log.d("ETag", "filePath: " + filePath)
                            Log.d("ETag", "ETag:" + result.eTag)
                            Log.d("ETag", "serverCallbackReturnBody: " + result.serverCallbackReturnBody)
                            Log.d("ETag", "RequestId: " + result.requestId)
                            Log.d("ETag", "getSrcUri: " + mOssCredentials.srcUri)
                            Log.d("ETag", "thumbnailBigPath: " + thumbnailBigPath)
                            if (mHandler != null) {
                                // Removes queued progress so no earlier percentage is posted after
                                // the result.
                                mHandler?.removeMessages(1)
                            }
                            lastProgress = 100
                            if (mIUGCUploadView != null) {
                                // The success result holds the thumbnail path as localPath, the
                                // local video path as imageUrl, the uploaded key as srcUri, and
                                // errorCode 0.
                                var entity = UGCMultiFileEntity()
                                entity!!.localPath = thumbnailBigPath
                                entity.imageUrl = filePath
                                entity.mimeType = "video"
                                entity.type = 1 // video
                                entity.srcUri = mOssCredentials!!.srcUri
                                entity.errorCode = 0
                                if (mIUGCUploadView != null) {
                                    mIUGCUploadView?.onLoadVideoUploadResult(entity,mUGCContentEntity)
                                }
                            }
                        }

                        override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                            // Client errors and service errors both get the same failure result.
                            val entity = failedUpload(filePath)
                            if (mHandler != null) {
                                mHandler?.removeMessages(1)
                            }
                            lastProgress = 100

                            // 请求异常
                            clientExcepion?.let {
                                clientExcepion?.printStackTrace()
                                if (mIUGCUploadView != null) {
                                    mIUGCUploadView?.onLoadVideoUploadResult(entity,mUGCContentEntity)
                                }
                            }
                            serviceException?.let {
                                if (mIUGCUploadView != null) {
                                    mIUGCUploadView?.onLoadVideoUploadResult(entity,mUGCContentEntity)
                                }
                                Log.e("ETag", "ErrorCode:" + serviceException?.errorCode)
                                Log.e("ETag", "RequestId:" + serviceException?.requestId)
                                Log.e("ETag", "HostId:" + serviceException?.hostId)
                                Log.e("ETag", "RawMessage:" + serviceException?.rawMessage)
                            }
                        }
                    })
        }

    }


    /**
     * Sends the content to the server. isDraft does not reach the request: it only picks the toast
     * and the failure text, and is passed back to the view.
     */
    override fun publishContent(ugcContentEntity:UGCContentEntity?, isDraft: Boolean) {
        mUgcManager?.publishContent(ugcContentEntity, ProgressSubscriber(object :SubscriberOnNextListener<UGCOssCredentials>{
            override fun onError(code: Int, message: String) {
                if (mIUGCUploadView != null) {
                    //发布失败，回调失败信息
                    mIUGCUploadView?.onPublishContentFailure(isDraft,message)
                }
            }

            override fun onNext(t: UGCOssCredentials?) {
                // A null reply counts as failure. A missing view also leads to the failure branch,
                // but there the call reaches no one.
                if (mIUGCUploadView != null && t != null) {
                    //保存草稿时提示已保存
                    if (isDraft) {
                        GlobalUtils.shortToast("已保存")
                    }
                    //分发成功，展示成功界面
                    mIUGCUploadView?.onPublishContentSuccess(isDraft,ugcContentEntity)
                } else {
                    mIUGCUploadView?.onPublishContentFailure(isDraft,if (isDraft) "保存失败" else "发布失败")
                }
            }

        }, mIUGCUploadView!!.viewRealContext, false))
    }



    /**
     * Returns the stored credentials, and throws if no credentials reply has arrived yet.
     */
    override fun getCredentials(): UGCOssCredentials {
        return mOssCredentials
    }


    /** The result of a failed video upload: the file's path and errorCode -1. */
    private fun failedUpload(path: String?) = UGCMultiFileEntity().apply {
        localPath = path
        imageUrl = path
        mimeType = "video"
        type = 1
        errorCode = -1
    }
}
