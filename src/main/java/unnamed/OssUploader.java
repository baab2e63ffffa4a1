/*
 * Uploads images and videos picked by the user and reports each outcome back to a
 * PageContentCallback. Images go through compressAndUploadImage, which compresses the file into an
 * app files directory and then hands the compressed file to the repository's uploadImage. Each
 * compression failure, upload success or upload error is turned into a UGCMultiFileEntity carrying
 * the caller's position and id. Videos go straight to a storage bucket through the OSSClient in
 * oss, which exists only after fetchCredentials has received credentials and initClient has built
 * the client on a background thread. Image upload progress is reported as a fraction through a
 * ValueChangeListener.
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.io.File;
import com.prisavex.fx.util.LogUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 上传图片与视频的客户端
 */
public class OssUploader {


    /**
     * Receives upload results and supplies the host context; the result callbacks skip reporting
     * when it is null.
     */
    public PageContentCallback view;

    public Context context;

    public AppApiManager repository;

    /**
     * Set asynchronously by createClient and stays null until initClient's background work
     * finishes; uploadVideo does nothing while it is null.
     */
    public OSSClient oss;

    /**
     * Last credentials received by fetchCredentials; uploadVideo returns early while it is null
     * and takes the bucket and destination uri from it.
     */
    public UGCOssCredentials credentials;


    /**
     * The view must be non-null here because the context is read from it at once; each uploader
     * creates its own repository.
     */
    public OssUploader(PageContentCallback view) {
        this.view = view;
        this.context = view.getHostContext();
        this.repository = new AppApiManager();
    }

    /**
     * Single-picker path: passes false for isMultiImageTaker, so every result goes to
     * view.onImageUploadSuccess; a null bean is ignored.
     */
    public void uploadMediaBean(MediaBean bean, int position, ValueChangeListener valueChangeListener) {
        if (bean != null) {
            compressAndUploadImage(new File(bean.getOriginalPath()), position, false, bean.getMimeType(), bean.getOriginalPath(), bean.getTempId(), valueChangeListener);
        }
    }


    /**
     * Multi-picker path: passes true, so every result goes to view.onImageUploaded; the entity's
     * id becomes the tmpId echoed back in the result.
     */
    public void uploadEntity(UGCMultiFileEntity multiFileEntity, int position, ValueChangeListener valueChangeListener) {
        if (multiFileEntity != null) {
            compressAndUploadImage(new File(multiFileEntity.getLocalPath()), position, true, multiFileEntity.getMimeType(), multiFileEntity.getLocalPath(), multiFileEntity.getId(), valueChangeListener);
        }
    }

    public UGCOssCredentials getCredentials() {
        return credentials;
    }

    /**
     * Requests credentials through repository.fetchCurrentUser. A non-null result is stored even
     * when its inner credential block is missing; in that case a toast is shown and no client is
     * built. Errors are ignored, leaving credentials and oss unchanged.
     */
    public void fetchCredentials() {
        ProgressSubscriber<UGCOssCredentials> subscriber = new ProgressSubscriber(new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials apiResult) {
                if (apiResult != null) {
                    credentials = apiResult;
                    if (apiResult.getCredentials() != null) {
                        String endpoint = apiResult.getEndpoint();
                        initClient(apiResult.getCredentials().getAccessKeyId(), apiResult.getCredentials().getAccessKeySecret(), apiResult.getCredentials().getSecurityToken(), endpoint);
                    } else {
                        if (view != null) {
                            ToastUtils.show(view.getHostContext(), "oss 初始化失败", Toast.LENGTH_LONG);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        }, view.getHostContext(), false);
        repository.fetchCurrentUser(subscriber);
    }

    /**
     * Builds an STS token credential provider and the client settings, then constructs the client
     * on the RxJava io scheduler instead of the calling thread; the message emitted by
     * createClient is shown as a toast.
     */
    public void initClient(String accessKeyId, String accessKeySecret, String securityToken, String endpoint) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        Observable.<String>create(emitter -> createClient(endpoint, credentialProvider, conf, emitter)).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                ToastUtils.show(view.getHostContext(), s, Toast.LENGTH_LONG);

            }

            @Override
            public void onError(Throwable e) {
                // An exception thrown while constructing OSSClient inside Observable.create is
                // routed here by RxJava and only logged, so oss stays null.
                LogUtil.d("OssUploader", "获取MediaBean异常" + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Assigns the shared oss field before emitting, so by the time the message reaches the
     * subscriber, oss is already set.
     */
    private void createClient(String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf, ObservableEmitter<String> emitter) throws Exception {
        oss = new OSSClient(view.getHostContext().getApplicationContext(), endpoint, credentialProvider, conf);
        emitter.onNext("初始化成功");
        emitter.onComplete();
    }

    /**
     * Compresses the file with 500 passed to ignoreBy and 80 to quality, writing into the external
     * files directory, then uploads the result. If compression fails, a failure entity with
     * errorCode -1 is reported through the same view callback the upload would use.
     */
    public final void compressAndUploadImage(File mediaBean, int position, boolean isMultiImageTaker, String mimeType, String localPath, String tmpId, ValueChangeListener valueChangeListener) {
        File compressPictureDir = context.getExternalFilesDir("缓存图片");
        CompressBuilder.with(context)
                .load(mediaBean)
                .ignoreBy(500)
                .quality(80)
                .setTargetDir(compressPictureDir.getAbsolutePath())
                .filter(new CompressFilter() {

                    @Override
                    public boolean apply(String path) {
                        // The predicate rejects an empty path and any name ending in .gif in any
                        // letter case; for example, "A.GIF" gives false.
                        if (TextUtils.isEmpty(path)) {
                            return false;
                        }
                        // 排除 gif 图
                        return !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // The compressed file is uploaded, while mimeType and localPath still
                        // describe the original, so the view can match the result to its source.
                        uploadImage(compressFile, mimeType, localPath, position, tmpId, isMultiImageTaker, valueChangeListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            UGCMultiFileEntity entity = new UGCMultiFileEntity();
                            // imageUrl points at the uncompressed file here, because no compressed
                            // file was produced.
                            entity.setImageUrl(mediaBean.getAbsolutePath());
                            entity.setPosition(position);
                            entity.setMimeType(mimeType);
                            entity.setLocalPath(localPath);
                            entity.setErrorCode(-1);
                            entity.setId(tmpId);
                            if (isMultiImageTaker) {
                                view.onImageUploaded(entity);
                            } else {
                                view.onImageUploadSuccess(entity);
                            }
                        }
                    }
                }).launch();
    }

    /**
     * Uploads through the repository and normalises every outcome into an entity with the caller's
     * mime type, local path, position and tmpId. errorCode is 0 on success and -1 for a null
     * response or an error.
     */
    public final void uploadImage(File mediaBean, String mimetype, String localPath, int position, String tmpId, boolean isMultiImageTaker, ValueChangeListener valueChangeListener) {
        repository.uploadImage(mediaBean, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCMultiFileEntity>() {
            @Override
            public void onNext(UGCMultiFileEntity apiResult) {
                if (view != null) {
                    if (apiResult != null) {
                        apiResult.setErrorCode(0);
                    } else {
                        // A null response is still reported, as a failure entity whose imageUrl is
                        // the uploaded local file.
                        apiResult = new UGCMultiFileEntity();
                        apiResult.setImageUrl(mediaBean.getAbsolutePath());
                        apiResult.setErrorCode(-1);
                    }
                    // These overwrite whatever the server returned, so the view always sees the
                    // caller's own values.
                    apiResult.setMimeType(mimetype);
                    apiResult.setLocalPath(localPath);
                    apiResult.setPosition(position);
                    apiResult.setId(tmpId);
                    // isMultiImageTaker picks the view callback; failures go to the same callback
                    // and differ only by errorCode.
                    if (isMultiImageTaker) {
                        view.onImageUploaded(apiResult);
                    } else {
                        view.onImageUploadSuccess(apiResult);
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (view != null) {
                    UGCMultiFileEntity entity = new UGCMultiFileEntity();
                    entity.setImageUrl(mediaBean.getAbsolutePath());
                    entity.setPosition(position);
                    entity.setMimeType(mimetype);
                    entity.setLocalPath(localPath);
                    entity.setErrorCode(-1);
                    entity.setId(tmpId);
                    if (isMultiImageTaker) {
                        view.onImageUploaded(entity);
                    } else {
                        view.onImageUploadSuccess(entity);
                    }
                }
            }
        }, context, false), (bytesWritten, totalSize, done) -> {
            // Upload progress is forwarded together with this item's position.
            notifyProgress(valueChangeListener, position, bytesWritten, totalSize, done);
        });
    }

    /**
     * Turns byte counts into a fraction; for example, 512 of 2048 bytes gives 0.25. A totalSize of
     * 0 yields NaN or Infinity from float division instead of throwing.
     */
    public static void notifyProgress(ValueChangeListener valueChangeListener, int position, long bytesWritten, long totalSize, boolean done) {
        float progress = ((float) bytesWritten * 1.0f) / (float) totalSize * 1.0f;
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(progress, position);
        }
    }

    /**
     * 上传单个视频
     * video的本地绝对路径
     */
    public void uploadVideo(String videoPath, String thumbnailBigPath) {
        // Without credentials there is no bucket or destination, so nothing is uploaded and no
        // callback fires.
        if (credentials == null) {
            return;
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(credentials.getBucket(), credentials.getSrcUri(), videoPath);

        // 进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // If the client has not been built yet, the request is dropped without any callback.
        if (oss != null) {
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    //上传成功后回调
                    if (view != null) {
                        // On success, localPath holds the thumbnail path and imageUrl the video
                        // path, with type 1 and the credentials' srcUri as the uploaded location.
                        UGCMultiFileEntity entity = new UGCMultiFileEntity();
                        entity.setLocalPath(thumbnailBigPath);
                        entity.setImageUrl(videoPath);
                        entity.setMimeType("video");
                        entity.setType(1);
                        entity.setSrcUri(credentials.getSrcUri());
                        entity.setErrorCode(0);
                        view.addVideo(entity);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    // 构建上传失败的实体数据
                    UGCMultiFileEntity entity = new UGCMultiFileEntity();
                    // On failure, localPath is the video path itself rather than the thumbnail,
                    // and no srcUri is set.
                    entity.setLocalPath(videoPath);
                    entity.setImageUrl(videoPath);
                    entity.setMimeType("video");
                    entity.setType(1);
                    entity.setErrorCode(-1);
                    if (clientException != null) {
                        // 本地异常
                        clientException.printStackTrace();
                        //上传失败后回调
                        if (view != null) {
                            view.addVideo(entity);
                        }
                    }
                    if (serviceException != null) {
                        // 服务异常
                        //上传失败后回调
                        if (view != null) {
                            view.addVideo(entity);
                        }
                    }
                }
            });
        }

    }


}
