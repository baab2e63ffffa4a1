/*
 * Compresses picked or edited media files and uploads them through CommonManager with progress
 * reporting. Separately, it sets up an OSS client from fetched STS credentials to push video
 * objects. compressMediaBean and compressEntity feed compressAndUpload, whose compression callback
 * calls uploadFileWithProgress. Every outcome is packed into a UGCMultiFileEntity carrying
 * position, id, paths and an errorCode of 0 or -1, then handed to the UGCMultiFileCallback. The
 * OSS path needs fetchCredentials first, which stores credentials and builds ossClient on an IO
 * thread; uploadToOss does nothing until both are set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.io.File;
import com.prisavex.fx.util.LogUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UploadHelper {

    public UGCMultiFileCallback view;
    public CommonManager uploadService;
    public Context context;
    /**
     * Set by fetchCredentials; uploadToOss returns early while it is null.
     */
    public UGCOssCredentials credentials;
    /**
     * Assigned asynchronously on an IO thread by initClient, so it can still be null right after
     * fetchCredentials succeeds.
     */
    public OSSClient ossClient;

    public UploadHelper(UGCMultiFileCallback view) {
        this.view = view;
        // view is dereferenced here, so it must be non-null at construction even though the
        // callbacks check it later.
        context = view.getContext();
        uploadService = new CommonManager();
    }


    /**
     * A null bean is ignored without any callback. Originals are identified by the bean's temp id
     * and treated as non-edited, so their results go to onUploadSuccess.
     */
    public void compressMediaBean(MediaBean bean, int position, ProgressListener listener) {
        if (bean != null) {
            File file = new File(bean.getOriginalPath());
            compressAndUpload(file, position, false, bean.getMimeType(), bean.getOriginalPath(), bean.getTempId(), listener);
        }
    }

    /**
     * 压缩编辑过的bean
     */
    public void compressEntity(UGCMultiFileEntity entity, int position, ProgressListener listener) {
        // Edited entities keep their own id and local path and are flagged isEditBean, which
        // routes every result to onUploadFailure.
        if (entity != null) {
            File file = new File(entity.getLocalPath());
            compressAndUpload(file, position, true, entity.getMimeType(), entity.getLocalPath(), entity.getId(), listener);
        }
    }


    /**
     * 上传文件
     */
    public final void uploadFileWithProgress(File mediaFile, String mimeType, String localPath, int position, String id, boolean isEditBean, ProgressListener listener) {
        // Routing depends on isEditBean, not on the outcome: edited items always reach
        // onUploadFailure and others onUploadSuccess, with errorCode telling success (0) from
        // failure (-1).
        uploadService.doMultiUploadUgcFiles(mediaFile, new ProgressSubscriber<UGCMultiFileEntity>(new SubscriberOnNextListener<UGCMultiFileEntity>() {
            @Override
            public void onNext(UGCMultiFileEntity entity) {
                if (view != null) {
                    // A null response still produces an entity, using the uploaded file's absolute
                    // path as imageUrl and errorCode -1, so the caller always hears back for this
                    // position.
                    if (entity == null) {
                        //随便传个实体回去
                        entity = new UGCMultiFileEntity();
                        entity.setImageUrl(mediaFile.getAbsolutePath());
                        entity.setErrorCode(-1);
                    } else {
                        entity.setErrorCode(0);
                    }
                    // The request context overrides whatever the server returned, so the caller
                    // can match the result to its slot by position and id.
                    entity.setMimeType(mimeType);
                    entity.setLocalPath(localPath);
                    entity.setPosition(position);
                    entity.setId(id);
                    if (isEditBean) {
                        view.onUploadFailure(entity);
                    } else {
                        view.onUploadSuccess(entity);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (view != null) {
                    // Builds the same failure entity as a null onNext, ignoring code and message.
                    UGCMultiFileEntity entity = new UGCMultiFileEntity();
                    entity.setImageUrl(mediaFile.getAbsolutePath());
                    entity.setPosition(position);
                    entity.setMimeType(mimeType);
                    entity.setLocalPath(localPath);
                    entity.setErrorCode(-1);
                    entity.setId(id);

                    if (isEditBean) {
                        view.onUploadFailure(entity);
                    } else {
                        view.onUploadSuccess(entity);

                    }
                }
            }
        }, context, false), new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long progress, long total, boolean done) {
                // Gives a fraction from 0 to 1; for example, 512 of 2048 bytes gives 0.25. A total
                // of 0 yields NaN or Infinity under float division.
                float progressF = progress * 1.0f / total * 1.0f;
                if (null != listener) {
                    listener.onProgress(progressF, position);
                }
            }
        });
    }


    /**
     * 获取oss凭证
     */
    public void fetchCredentials() {
        uploadService.getOssCredentials(new ProgressSubscriber<>(new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials credentials) {
                if (credentials != null) {
                    // Stored even when the nested STS block is missing, so getOssCredentials and
                    // uploadToOss may see credentials without a client.
                    UploadHelper.this.credentials = credentials;
                    if (credentials.getCredentials() != null) {
                        String endpoint = credentials.getEndpoint();
                        // The OSS client is built only when the nested key id, secret and token
                        // are present; otherwise a toast reports failure.
                        initOss(credentials.getCredentials().getAccessKeyId(), credentials.getCredentials().getAccessKeySecret(), credentials.getCredentials().getSecurityToken(), endpoint);
                    } else {
                        if (view != null) {
                            ToastUtils.show(view.getContext(), "oss 初始化失败", Toast.LENGTH_LONG);
                        }
                    }

                }
            }

            // Request errors are ignored, leaving credentials and ossClient unchanged.
            @Override
            public void onError(int code, String message) {

            }
        }, view.getContext(), false));
    }

    public UGCOssCredentials getOssCredentials() {
        return credentials;
    }

    public void initOss(String accessKeyId, String accessKeySecret, String securityToken, String endPoint) {
        // The provider uses temporary STS credentials, which include a security token alongside
        // the key id and secret.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Client construction runs on Schedulers.io(). The success string is then shown as a toast
        // from onNext, and errors are only logged.
        Observable.<String>create(emitter -> initClient(endPoint, credentialProvider, conf, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String ts) {
                        ToastUtils.show(view.getContext(), ts, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("UploadHelper", "获取MediaBean异常" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initClient(String endPoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf, ObservableEmitter<String> emitter) throws Exception {
        // An exception thrown here reaches onError through Observable.create, and onNext is never
        // emitted.
        ossClient = new OSSClient(view.getContext().getApplicationContext(), endPoint, credentialProvider, conf);
        emitter.onNext("初始化成功");
        emitter.onComplete();
    }

    public void uploadToOss(String objectKey, String thumbnailBigPath) {
        // Without credentials nothing is sent and no callback fires; a null ossClient likewise
        // skips the upload without notice.
        if (null == credentials) return;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(credentials.getBucket(), credentials.getSrcUri(), objectKey);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                String progress = "currentSize: " + currentSize + " totalSize: " + totalSize;
            }
        });
        if (ossClient != null) {
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    if (view != null) {
                        // Success, like failure, is reported through onUploadStart. The entity
                        // carries type 1, mime "video", the source uri from the credentials and
                        // errorCode 0.
                        UGCMultiFileEntity entity = new UGCMultiFileEntity();
                        entity.setLocalPath(thumbnailBigPath);
                        entity.setImageUrl(objectKey);
                        entity.setMimeType("video");
                        entity.setType(1);
                        entity.setSrcUri(credentials.getSrcUri());
                        entity.setErrorCode(0);
                        view.onUploadStart(entity);
                    }

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    UGCMultiFileEntity entity = new UGCMultiFileEntity();
                    // The failure entity reuses objectKey for both the local path and imageUrl,
                    // whereas success stores thumbnailBigPath as the local path.
                    entity.setLocalPath(objectKey);
                    entity.setImageUrl(objectKey);
                    entity.setMimeType("video");
                    entity.setType(1);
                    entity.setErrorCode(-1);
                    // Each non-null exception triggers its own onUploadStart, so if both are
                    // present the caller is told twice.
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                        if (view != null) {
                            view.onUploadStart(entity);
                        }
                    }
                    if (serviceException != null) {
                        // 服务异常
                        if (view != null) {
                            view.onUploadStart(entity);
                        }
                    }
                }
            });
        }
    }

    public final void compressAndUpload(File mediaFile, int position, boolean isEditBean, String mimeType, String localPath, String id, ProgressListener listener) {
        // Compressed output goes into an app-specific external directory, and the result file, not
        // the original, is what gets uploaded.
        File outFile = context.getExternalFilesDir("缓存图片");
        CompressBuilder.with(context)
                .load(mediaFile)
                .ignoreBy(500)          // 压缩大小
                .quality(80)            // 压缩质量
                .setTargetDir(outFile.getAbsolutePath())          // 缓存文件路径
                .filter(new CompressFilter() { // 设置过滤器，判断图片是否需要压缩
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or any name ending in .gif after
                        // lowercasing, so photo.GIF is excluded as well.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new CompressListener() { // 压缩结果回调
                    @Override
                    public void onSuccess(File file) {
                        // Compression success chains straight into the network upload with the
                        // original request context.
                        uploadFileWithProgress(file, mimeType, localPath, position, id, isEditBean, listener);

                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure reports the same -1 entity as an upload error, using
                        // the uncompressed file's path, and nothing is uploaded.
                        if (view != null) {
                            UGCMultiFileEntity entity = new UGCMultiFileEntity();
                            entity.setImageUrl(mediaFile.getAbsolutePath());
                            entity.setPosition(position);
                            entity.setMimeType(mimeType);
                            entity.setLocalPath(localPath);
                            entity.setErrorCode(-1);
                            entity.setId(id);
                            if (isEditBean) {
                                view.onUploadFailure(entity);
                            } else {
                                view.onUploadSuccess(entity);
                            }

                        }


                    }
                }).launch();
    }
}
