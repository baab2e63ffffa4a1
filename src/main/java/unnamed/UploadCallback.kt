/*
 * Completion handler for the video PUT. Both outcomes remove queued what = 1 progress messages and
 * set lastProgress to 100 so late progress callbacks post nothing. Each outcome then reports a
 * UGCMultiFileEntity to the uploader's view: errorCode -1 on failure, or errorCode 0 with the
 * credentials' srcUri on success.
 */
package unnamed

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity
import kotlin.jvm.internal.Ref

class UploadCallback(
    private val filePath: String?,
    private val uploader: OssVideoUploader,
    private val thumbnailPath: String?,
    private val lastProgress: Ref.IntRef,
    private val contentEntity: UGCContentEntity
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // On failure the file path fills both localPath and imageUrl, and errorCode -1 marks the
        // item as failed.
        val fontUGCImgEntity = UGCMultiFileEntity().also {
            it.localPath = filePath
            it.imageUrl = filePath
            it.mimeType = "video"
            it.type = 1
            it.errorCode = -1
        }
        uploader.progressHandler?.removeMessages(1)
        lastProgress.element = 100
        // 请求异常
        if (clientException != null) {
            clientException.printStackTrace()
            uploader.view?.onMultiFileUploaded(fontUGCImgEntity,contentEntity)
        }
        if (serviceException != null) {
            uploader.view?.onMultiFileUploaded(fontUGCImgEntity,contentEntity)
            // 服务异常
            serviceException.errorCode
            serviceException.requestId
            serviceException.hostId
            serviceException.rawMessage
        }
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
        filePath
        result.eTag
        result.serverCallbackReturnBody
        result.requestId
        uploader.getOssCredentials().srcUri
        thumbnailPath
        // Drops progress events still queued so the bar does not move after the upload ends.
        uploader.progressHandler?.removeMessages(1)
        lastProgress.element = 100

        if (uploader.view != null) {
            val fontUGCImgEntity = UGCMultiFileEntity().also {
                // localPath takes the thumbnail path, which uploadFile sets to the same file path,
                // while srcUri records the object key from the stored credentials.
                it.localPath = thumbnailPath
                it.imageUrl = filePath
                it.mimeType = "video"
                it.type = 1
                it.srcUri = uploader.getOssCredentials().srcUri
                it.errorCode = 0
            }
            uploader.view?.onMultiFileUploaded(fontUGCImgEntity,contentEntity)
        }
    }

}
