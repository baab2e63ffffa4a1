/*
 * Uploads a local video to Alibaba OSS and publishes UGC content, reporting each outcome to an
 * IUGCUploadView. initOSSClient fetches temporary STS credentials through CommonManager and stores
 * them in mOssCredentials. It then builds an OSSClient on an io thread and, once the client
 * exists, calls upLoadVideo, which streams progress to MyHandler as what=1 messages. Both success
 * and failure reach the view through onLoadVideoUploadResult. publishContent is separate: it sends
 * the finished entity through UgcManager. Credentials must be fetched before upLoadVideo or
 * getCredentials is called.
 */
package com.prisavex.fx.activity.albion.ugc.release.uploadService

import android.os.Message
import android.util.Log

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
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * The constructor dereferences the view with !!, so a null view throws at construction even though
 * the parameter type allows null.
 */
class UGCVideoUploadPresenter(iugcUploadView: IUGCUploadView?) :
    IUGCVideoUploadPresenter {
    /**
     * Reading this lateinit field before the credentials callback has set it throws
     * UninitializedPropertyAccessException, and both upLoadVideo and getCredentials read it.
     */
    lateinit var mOssCredentials: UGCOssCredentials
    var mIUGCUploadView: IUGCUploadView? = null
    private val commonManager = CommonManager()
    private val mUgcManager: UgcManager = UgcManager()
    /**
     * Receives progress messages with what=1; they are posted from the OSS progress callback, and
     * success or failure purges any still queued.
     */
    private var mHandler: MyHandler? = null
    /**
     * Stays null until the io-thread Observable in the private initOSSClient assigns it, and a
     * later credentials fetch replaces it.
     */
    private var mOSSClient: OSSClient? = null
    /**
     * Fetches temporary OSS credentials, builds the client, then uploads. A null response ends
     * silently; onError reports a failed upload to the view. Only a response without a
     * credentials body shows a toast.
     */
    override fun initOSSClient(mUGCContentEntity: UGCContentEntity, videoPath: String) {
        // The view is read with !! while the subscriber is being built, so the view must still be
        // set when this is called.
        commonManager.getOssCredentials(
            ProgressSubscriber(
                object : SubscriberOnNextListener<UGCOssCredentials> {
                    override fun onNext(mUGCOssCredentials: UGCOssCredentials?) {
                        if (mUGCOssCredentials != null) {
                            // Stored before the client is built because upLoadVideo reads the
                            // bucket and srcUri from this field.
                            mOssCredentials = mUGCOssCredentials
                            if (mUGCOssCredentials.credentials != null) {
                                val endpoint = mUGCOssCredentials.endpoint
                                initOSSClient(
                                    mUGCOssCredentials.credentials.accessKeyId,
                                    mUGCOssCredentials.credentials.accessKeySecret,
                                    mUGCOssCredentials.credentials.securityToken,
                                    endpoint,
                                    mUGCContentEntity,
                                    videoPath
                                )
                            } else {
                                if (mIUGCUploadView != null) {
                                    GlobalUtils.toast(
                                        mIUGCUploadView!!.viewRealContext,
                                        "oss 初始化失败",
                                        1
                                    )
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        mIUGCUploadView?.onLoadVideoUploadResult(
                            failedUpload(videoPath),
                            mUGCContentEntity
                        )
                    }
                },
                mIUGCUploadView!!.viewRealContext,
                false
            )
        )
    }

    private fun initOSSClient(
        accessKeyId: String?,
        accessKeySecret: String?,
        securityToken: String?,
        endpoint: String?,
        mUGCContentEntity: UGCContentEntity,
        videoPath: String
    ) {
        // The STS provider signs requests with the temporary key pair and security token, so the
        // client only works while that token is valid.
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 //连接超时
        conf.socketTimeout = 15 * 1000 //socket超时
        conf.maxConcurrentRequest = 5 //最大并发请求数
        conf.maxErrorRetry = 2 //失败后最大重试次数
        // The client is constructed on an io scheduler thread, and the upload starts only from
        // onNext, after mOSSClient has been assigned.
        Observable.create { e: ObservableEmitter<String> ->
            mOSSClient = OSSClient(
                mIUGCUploadView!!.viewRealContext.applicationContext,
                endpoint,
                credentialProvider,
                conf
            )
            e.onNext("初始化成功")
            e.onComplete()
        }.subscribeOn(Schedulers.io())
            .subscribe(object : DisposableObserver<String>() {
                override fun onNext(stringIntegerPair: String) {
                    // There is no observeOn, so this runs on the io thread; videoPath is passed
                    // both as the file to upload and as thumbnailBigPath.
                    upLoadVideo(mUGCContentEntity, videoPath, videoPath)
                }

                override fun onError(e: Throwable) {
                    // A failure while building the client is only logged; the view receives no
                    // upload result in that case.
                    Logger.i("获取MediaBean异常$e")
                }

                override fun onComplete() {}
            })
    }

    override fun upLoadVideo(
        mUGCContentEntity: UGCContentEntity,
        filePath: String,
        thumbnailBigPath: String
    ) {
        // 创建上传请求
        val put = PutObjectRequest(
            mOssCredentials.bucket,
            mOssCredentials.srcUri,
            filePath
        )
        // The content type is always video/mp4, whatever the file's actual format.
        val metadata = ObjectMetadata()
        metadata.contentType = "video/mp4"
        put.metadata = metadata
        //用于防止进度条回退显示
        var lastProgress = 0
        var startTime = System.currentTimeMillis()
        // 异步上传时可以设置进度回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            var progress = (currentSize.toDouble() / totalSize * 100).toInt()
            // The percentage is capped at 99, so 100 is never sent as progress and completion is
            // signalled only by onSuccess. For example, 1023 of 1024 bytes gives 99 and 1024 of
            // 1024 gives 100, which becomes 99. With totalSize 0 the quotient is NaN or infinity,
            // which toInt turns into 0 or Int.MAX_VALUE, so that callback is either dropped or
            // sent as 99.
            if (progress > 99) {
                progress = 99
            }
            // Only strictly rising values are forwarded. For example, the sequence 40, 40, 38, 55
            // posts just 40 and 55. Setting lastProgress to 100 on completion blocks every later
            // callback.
            if (lastProgress < 100 && lastProgress < progress) {
                lastProgress = progress
                val progressBean =
                    ProgressEvent("TopUploadProgressBar", progress)
                progressBean.currentSize = currentSize
                progressBean.totalSize = totalSize
                val msg = Message()
                msg.obj = progressBean
                // The what value 1 is the key that removeMessages(1) uses below to drop queued
                // progress once the upload ends.
                msg.what = 1
                if (mHandler != null) {
                    mHandler!!.sendMessage(msg)
                }
            }
        }
        // If the client was never built, nothing is uploaded and the view gets no result.
        mOSSClient?.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult
                ) {
                    Log.d("ETag", "UploadSuccess")
                    Log.d("ETag", "filePath: $filePath")
                    Log.d("ETag", "ETag:" + result.eTag)
                    Log.d("ETag", "serverCallbackReturnBody: " + result.serverCallbackReturnBody)
                    Log.d("ETag", "RequestId: " + result.requestId)
                    Log.d("ETag", "getSrcUri: " + mOssCredentials.srcUri)
                    Log.d("ETag", "thumbnailBigPath: $thumbnailBigPath")
                    if (mHandler != null) {
                        // Purging pending what=1 messages keeps queued progress from being handled
                        // after the result has been delivered.
                        mHandler!!.removeMessages(1)
                    }
                    lastProgress = 100
                    if (mIUGCUploadView != null) {
                        val mUGCMultiFileEntity =
                            UGCMultiFileEntity()
                        mUGCMultiFileEntity.localPath = thumbnailBigPath
                        // imageUrl carries the local file path, while the object key stored in OSS
                        // is srcUri from the credentials.
                        mUGCMultiFileEntity.imageUrl = filePath
                        mUGCMultiFileEntity.mimeType = "video"
                        mUGCMultiFileEntity.type = 1
                        // Every upload is written to the single srcUri from the last fetched
                        // credentials, so a second upload under the same credentials targets the
                        // same object key.
                        mUGCMultiFileEntity.srcUri = mOssCredentials.srcUri
                        mUGCMultiFileEntity.errorCode = 0
                        mIUGCUploadView?.onLoadVideoUploadResult(
                            mUGCMultiFileEntity,
                            mUGCContentEntity
                        )
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Failures are reported with failedUpload's errorCode -1, while success uses
                    // errorCode 0.
                    val mUGCMultiFileEntity = failedUpload(filePath)
                    if (mHandler != null) {
                        mHandler!!.removeMessages(1)
                    }
                    lastProgress = 100
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace()
                        mIUGCUploadView?.onLoadVideoUploadResult(
                            mUGCMultiFileEntity,
                            mUGCContentEntity
                        )
                    }
                    // Each non-null exception reports separately, so the view is told twice when
                    // both are present, and not at all when both are null.
                    if (serviceException != null) {
                        // 服务异常
                        mIUGCUploadView?.onLoadVideoUploadResult(
                            mUGCMultiFileEntity,
                            mUGCContentEntity
                        )
                        Log.e("ETag", "ErrorCode:" + serviceException.errorCode)
                        Log.e("" + "ETag", "RequestId:" + serviceException.requestId)
                        Log.e("ETag", "HostId:" + serviceException.hostId)
                        Log.e("ETag", "RawMessage:" + serviceException.rawMessage)
                    }
                }
            })
    }

    override fun publishContent(ugcContentEntity: UGCContentEntity, isDraft: Boolean) {
        mUgcManager.publishContent(
            ugcContentEntity, ProgressSubscriber(object : SubscriberOnNextListener<UGCOssCredentials?> {
                override fun onNext(o: UGCOssCredentials?) {
                    // A null response counts as failure just like a missing view. Drafts get
                    // "保存失败" and publishes get "发布失败", and the isDraft flag is passed through
                    // either way.
                    if (mIUGCUploadView == null || o == null) {
                        if (!isDraft) {
                            mIUGCUploadView?.onPublishContentFailure(isDraft, "发布失败")
                        } else {
                            mIUGCUploadView?.onPublishContentFailure(isDraft, "保存失败")
                        }
                    } else {
                        if (isDraft) {
                            // Only a saved draft shows a toast; a real publish relies on the
                            // view's success callback alone.
                            GlobalUtils.shortToast("已保存")
                        }
                        mIUGCUploadView?.onPublishContentSuccess(isDraft, ugcContentEntity)
                    }
                }

                // The view receives the server-supplied msg rather than the fixed failure texts
                // used in onNext.
                override fun onError(code: Int, msg: String) {
                    if (mIUGCUploadView != null) {
                        mIUGCUploadView?.onPublishContentFailure(isDraft, msg)
                    }
                }
            }, mIUGCUploadView!!.viewRealContext, false)
        )
    }

    override fun getCredentials(): UGCOssCredentials {
        // Throws UninitializedPropertyAccessException until a credentials response has been
        // stored.
        return mOssCredentials
    }


    /** The result of a failed video upload: the file's path and errorCode -1, which marks the failure for the view. */
    private fun failedUpload(path: String?) = UGCMultiFileEntity().apply {
        localPath = path
        imageUrl = path
        mimeType = "video"
        type = 1
        errorCode = -1
    }

    /**
     * This init block sits after the property declarations, so it runs after mHandler's null
     * initializer. Moving it above them would let that initializer reset the handler to null.
     */
    init {
        mIUGCUploadView = iugcUploadView
        // The handler is built from the view's context, so progress delivery depends on the view
        // passed in at construction.
        mHandler = MyHandler(mIUGCUploadView!!.viewRealContext)
    }
}
