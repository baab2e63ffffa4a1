/*
 * Uploads a video file to Alibaba OSS and publishes content, reporting results to a UgcView.
 * uploadMedia fetches STS credentials, keeps them in ossCredentials, builds an OSSClient on the IO
 * scheduler and then calls uploadFile, whose progress goes to progressHandler and whose completion
 * goes to UploadCallback. UploadCallback shares lastProgress and reads progressHandler, view and
 * the stored credentials. So ossCredentials must be set before uploadFile or getOssCredentials
 * runs.
 */
package unnamed

import android.os.Message
import android.widget.Toast
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager
import com.prisavex.fx.activity.albion.ugc.manager.UgcManager
import com.prisavex.fx.activity.brand.hotel.model.ProgressEvent
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import kotlin.jvm.internal.Ref
import com.prisavex.fx.util.LogUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class OssVideoUploader : UgcUploader {
    private var ossClient: OSSClient? = null
    /**
     * Declared nullable, but uploadMedia dereferences it with !!, so it has to stay non-null while
     * uploads are possible.
     */
    private var credentialsRequest: CommonManager? = CommonManager()
    private val publishRequest = UgcManager()
    /**
     * Internal so UploadCallback can clear queued progress messages and report results to the
     * view.
     */
    internal var progressHandler: ProgressHandler? = null
    internal var view: UgcView? = null
    /**
     * Assigned only in uploadMedia's success callback; reading it earlier through
     * getOssCredentials or uploadFile throws UninitializedPropertyAccessException.
     */
    private lateinit var ossCredentials: UGCOssCredentials

    constructor(view: UgcView?) {
        this.view = view
        // The view parameter is nullable, but a null view throws here because the handler needs
        // its host context.
        this.progressHandler = ProgressHandler(view!!.hostContext)
    }

    override fun getOssCredentials(): UGCOssCredentials {
        return ossCredentials
    }

    /**
     * A success with both a view and a non-null result shows a toast only when saving, then calls
     * onLikeChanged; a null result reports failure text chosen by isSave, e.g. isSave false gives
     * the publish-failed message.
     */
    override fun submit(entity: UGCContentEntity?, isSave: Boolean) {
        publishRequest.publishContent(entity, ProgressSubscriber(object : SubscriberOnNextListener<UGCOssCredentials?> {
            override fun onNext(t: UGCOssCredentials?) {
                if (view != null && t != null) {
                    if (isSave) {
                        ToastUtils.show("已保存")
                    }
                    view?.onLikeChanged(isSave, entity)
                } else {
                    view?.onContentResult(isSave, if (isSave) "保存失败" else "发布失败")
                }
            }

            override fun onError(code: Int, msg: String) {
                if (view != null) {
                    view?.onContentResult(isSave, msg)
                }
            }
        }, view!!.hostContext, false))
    }

    override fun uploadMedia(entity: UGCContentEntity, filePath: String?) {
        // onError reports a failed credentials request to the view with its message.
        credentialsRequest!!.getOssCredentials(ProgressSubscriber(object : SubscriberOnNextListener<UGCOssCredentials?> {
            override fun onNext(t: UGCOssCredentials?) {
                // A null credentials result is dropped silently: no upload starts and the view is
                // not told.
                t?.let { result ->
                    ossCredentials = result
                    val credentials = result.credentials
                    credentials?.let {
                        startUpload(
                            credentials.accessKeyId,
                            credentials.accessKeySecret,
                            credentials.securityToken,
                            result.endpoint, entity, filePath)
                    } ?: let {
                        // Missing credentials only show a long toast when a view exists;
                        // onContentResult is not called on this path.
                        if (view != null) {
                            ToastUtils.showWithContext(view!!.hostContext, "oss 初始化失败", Toast.LENGTH_LONG)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                view?.onContentResult(false, msg)
            }

        }, view!!.hostContext, false))
    }

    private fun initOssClient(
        endpoint: String?, credentialProvider: OSSCredentialProvider,
        conf: ClientConfiguration,
        emitter: ObservableEmitter<String>
    ) {
        // Runs on the IO scheduler; emitting one item and completing triggers the observer's
        // onNext, which starts the actual upload.
        ossClient = OSSClient(view!!.hostContext.applicationContext, endpoint, credentialProvider, conf)
        emitter.onNext("初始化成功")
        emitter.onComplete()
    }

    // 用STS凭证初始化OSS客户端，成功后开始上传
    private fun startUpload(
        accessKeyId: String?,
        accessKeySecret: String?,
        securityToken: String?,
        endpoint: String?,
        entity: UGCContentEntity,
        filePath: String?) {
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            accessKeyId,
            accessKeySecret,
            securityToken
        )

        val configuration = ClientConfiguration().also {
            // Both timeouts are 15 000 ms, with up to 5 concurrent requests and 2 retries per
            // failed request.
            it.connectionTimeout = 15 * 1000
            it.socketTimeout = 15 * 1000
            it.maxConcurrentRequest = 5
            it.maxErrorRetry = 2
        }

        // If the OSSClient constructor throws, the error reaches onError, which only logs it, so
        // the view gets no result for that upload.
        Observable.create<String>{
            emitter->
            initOssClient(endpoint, credentialProvider, configuration,emitter)
        }.subscribeOn(Schedulers.io())
            .subscribe(object : DisposableObserver<String>() {
            override fun onNext(message: String) {
                // The same path is passed as both the file to upload and the thumbnail path.
                uploadFile(entity,filePath,filePath)
            }

            override fun onError(e: Throwable) {
                LogUtil.d("OssUploader2", "获取MediaBean异常$e")
            }

            override fun onComplete() {}
        })
    }

    // 异步上传oss
    fun uploadFile(
        mUGCContentEntity: UGCContentEntity,
        filePath: String?,
        thumbnailPath: String?) {
        val videoPath = filePath

        // The object goes into the credentials' bucket under srcUri as its key, so each upload
        // with the same credentials writes to that one key.
        @Suppress("DEPRECATION") val put =
            PutObjectRequest(ossCredentials.bucket, ossCredentials.srcUri, videoPath)

        val metadata = ObjectMetadata() //创建上传文件的元信息，可以通过文件元信息设置HTTP header
        metadata.contentType = "video/mp4"
        //指定上传的请求元信息
        put.metadata = metadata
        // Shared with UploadCallback, which sets it to 100 on completion so any later progress
        // callbacks stop posting events.
        val lastProgress = Ref.IntRef()
        val startTime = System.currentTimeMillis()
        //上传进度回调
        put.setProgressCallback { request, currentSize, totalSize ->
            onUploadProgress(lastProgress, request, currentSize, totalSize)
        }

        // With no client built, this does nothing and no callback ever fires.
        ossClient?.asyncPutObject(
            put,
            UploadCallback(
                videoPath,
                this,
                thumbnailPath,
                lastProgress,
                mUGCContentEntity
            )
        )
    }

    private fun onUploadProgress(
        lastProgress: Ref.IntRef,
        request: PutObjectRequest,
        currentSize: Long,
        totalSize: Long
    ) {
        // Percent of bytes sent, e.g. 512 of 1024 gives 50; it is capped at 99 so the bar only
        // finishes through the completion callback. A total of 0 with bytes sent gives Infinity,
        // which becomes Int.MAX_VALUE and then 99.
        var progress = (currentSize.toDouble() / totalSize * 100).toInt()
        if (progress > 99) {
            progress = 99
        }
        // Posts only when progress rises, so repeated callbacks at the same percent send nothing;
        // what = 1 is the message code UploadCallback removes.
        if (lastProgress.element < progress && lastProgress.element < 100) {
            lastProgress.element = progress
            val progressEvent = ProgressEvent("TopUploadProgressBar", progress)
            progressEvent.currentSize = currentSize
            progressEvent.totalSize = totalSize
            val message = Message()
            message.obj = progressEvent
            message.what = 1
            progressHandler?.sendMessage(message)
        }
    }
}
