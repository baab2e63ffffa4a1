/*
 * Uploads user media in two ways: pictures and other files are compressed and then sent as a
 * multipart request through CommonManager, while a video goes straight to object storage through
 * the OSS SDK. Each result comes back to the view as a UGCMultiFileEntity whose errorCode is 0 on
 * success and -1 on failure. The entity is tagged with the position and id the caller passed in,
 * so the view can match it to its item. Video upload needs earlier setup: initOSSClient() fetches
 * credentials into mOssCredentials and then builds mOSSClient on an io thread, and upLoadVideo
 * does nothing until both exist. Byte progress for file uploads becomes a 0 to 1 fraction and is
 * handed to the caller's UGCProgressResponseCallBack.
 */
package com.prisavex.fx.activity.ugc.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.utils.Logger;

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
import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.ugc.release.IUGCMultiUploadView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;
import unnamed.CompressFilter;
import unnamed.CompressBuilder;
import unnamed.CompressListener;
import com.zhouyou.http.body.ProgressResponseCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UGCMultiUploadPresenter implements IUGCMultiUploadPresenter {

    /**
     * Taken once from the view in the constructor and used for the compression step and the upload
     * subscriber.
     */
    private Context mContext;
    /**
     * Built asynchronously by the four-argument initOSSClient and null until that background step
     * has run; upLoadVideo checks it before use.
     */
    private OSSClient mOSSClient;
    private final IUGCMultiUploadView uploadView;
    private CommonManager commonManager;
    /**
     * Set from the server response before the client is built, even when its credentials part is
     * null; upLoadVideo reads the bucket and srcUri from it.
     */
    private UGCOssCredentials mOssCredentials;

    /**
     * The view must be non-null, because its context is read at once.
     */
    public UGCMultiUploadPresenter(IUGCMultiUploadView view) {
        this.uploadView = view;
        this.mContext = uploadView.getViewRealContext();
        commonManager = new CommonManager();
    }

    /**
     * A null bean is ignored and no callback fires. Otherwise the original file is compressed and
     * uploaded as a first attempt, and the bean's tempId becomes the id echoed back in the result.
     */
    @Override
    public void doMultiUploadFiles(MediaBean mediaBean, int position, UGCProgressResponseCallBack progressResponseCallBack) {
        if (mediaBean != null) {
            upLoadFile(new File(mediaBean.getOriginalPath()), position, false, mediaBean.getMimeType(), mediaBean.getOriginalPath(), mediaBean.getTempId(),progressResponseCallBack);
        }
    }

    /**
     * Follows the same path as a first upload but with isRetry true, so results go to
     * onLoadRetryMultiUploadResult; the entity's localPath is the source file and its own id is
     * echoed back.
     */
    @Override
    public void doRetryMultiUploadFiles(UGCMultiFileEntity mediaBean, int position, UGCProgressResponseCallBack progressResponseCallBack) {
        if (mediaBean != null) {
            upLoadFile(new File(mediaBean.getLocalPath()), position, true, mediaBean.getMimeType(), mediaBean.getLocalPath(), mediaBean.getId(),progressResponseCallBack);
        }
    }

    /**
     * Builds STS credentials and client settings on the caller's thread, then constructs the
     * client on an io thread.
     */
    @Override
    public void initOSSClient(String accessKeyId, String accessKeySecret, String securityToken, String endPoint) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);      // 连接超时，15秒。
        conf.setSocketTimeout(15 * 1000);         // socket超时，15秒。
        conf.setMaxConcurrentRequest(5);        // 最大并发请求数，5个。
        conf.setMaxErrorRetry(2);               // 失败后最大重试次数，2次。
        // The OSSClient is created inside subscribe so that construction runs on Schedulers.io(),
        // and mOSSClient is assigned from that thread; because no observeOn follows, onNext and
        // onError also run there.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                mOSSClient = new OSSClient(uploadView.getViewRealContext().getApplicationContext(), endPoint, credentialProvider, conf);
                emitter.onNext("初始化成功");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<String>() {
                    // A failure while building the client is only logged, so the view is not told
                    // and mOSSClient keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                        Logger.i("获取MediaBean异常" + e.toString());
                    }

                    @Override
                    public void onNext(String result) {
                        // Shows the success text emitted above once the client exists.
                        GlobalUtils.toast(uploadView.getViewRealContext(), result, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Two steps: fetch STS credentials and the endpoint from the server, then build the OSS client
     * with them. A failed fetch shows the same toast as missing credentials and leaves both fields
     * null.
     */
    @Override
    public void initOSSClient() {
        SubscriberOnNextListener<UGCOssCredentials> getTopSubjectOnNextListener = new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials entity) {
                if (entity != null) {
                    // Stored before the credentials check, so getCredentials and the first guard
                    // in upLoadVideo see it even when no client will be built.
                    mOssCredentials = entity;
                    if (entity.getCredentials() != null) {
                        String endPoint = entity.getEndpoint();
                        // Hands the STS triple and the endpoint to the four-argument overload,
                        // which builds the client off the calling thread.
                        initOSSClient(entity.getCredentials().getAccessKeyId(), entity.getCredentials().getAccessKeySecret(), entity.getCredentials().getSecurityToken(), endPoint);
                    } else if (uploadView != null) {
                        GlobalUtils.toast(uploadView.getViewRealContext(), "oss 初始化失败", Toast.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void onError(int errCode, String message) {
                if (uploadView != null) {
                    GlobalUtils.toast(uploadView.getViewRealContext(), "oss 初始化失败", Toast.LENGTH_LONG);
                }
            }
        };
        commonManager.getOssCredentials(new ProgressSubscriber<>(getTopSubjectOnNextListener, uploadView.getViewRealContext(), false));
    }

    /**
     * Uploads a local video to the bucket and object key held in the cached credentials, so the
     * key is the credentials' srcUri and is not derived from the file. Returns with no callback
     * when credentials have not arrived, and also when they have arrived but the client is not
     * built yet.
     */
    @Override
    public void upLoadVideo(String videoPath, String thumbnailBigPath) {
        if (mOssCredentials == null) return;

        // The arguments are bucket name, object key and local file path, in that order.
        PutObjectRequest put = new PutObjectRequest(mOssCredentials.getBucket(), mOssCredentials.getSrcUri(), videoPath);

        // Progress is only logged, so the view gets no progress for video uploads.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        if (mOSSClient != null) {
            // The callbacks below run asynchronously after the SDK finishes the request.
            mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("ETag", "UploadSuccess");

                    Log.d("ETag", "ETag:" + result.getETag());
                    Log.d("ETag", "serverCallbackReturnBody: " + result.getServerCallbackReturnBody());
                    Log.d("ETag", "RequestId: " + result.getRequestId());
                    Log.d("ETag", "getSrcUri: " + mOssCredentials.getSrcUri());
                    Log.d("ETag", "thumbnailBigPath: " + thumbnailBigPath);

                    // On success the entity carries the thumbnail as localPath and the video path
                    // as imageUrl, with type 1, errorCode 0 and the srcUri the file was stored
                    // under.
                    if (uploadView != null) {
                        UGCMultiFileEntity uploadFileEntity = new UGCMultiFileEntity();
                        uploadFileEntity.setLocalPath(thumbnailBigPath);
                        uploadFileEntity.setImageUrl(videoPath);
                        uploadFileEntity.setMimeType("video");
                        uploadFileEntity.setType(1);
                        uploadFileEntity.setSrcUri(mOssCredentials.getSrcUri());
                        uploadFileEntity.setErrorCode(0);
                        uploadView.onLoadVideoUploadResult(uploadFileEntity);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The failure entity uses the video path for both localPath and imageUrl and
                    // sets errorCode -1; it is sent to the view for a client-side error and for a
                    // service error.
                    UGCMultiFileEntity uploadFileEntity = new UGCMultiFileEntity();
                    uploadFileEntity.setLocalPath(videoPath);
                    uploadFileEntity.setImageUrl(videoPath);
                    uploadFileEntity.setMimeType("video");
                    uploadFileEntity.setType(1);
                    uploadFileEntity.setErrorCode(-1);

                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        if (uploadView != null) {
                            uploadView.onLoadVideoUploadResult(uploadFileEntity);
                        }

                    }
                    if (serviceException != null) {
                        if (uploadView != null) {
                            uploadView.onLoadVideoUploadResult(uploadFileEntity);
                        }
                        // 服务异常
                        Log.e("ETag", "ErrorCode:" + serviceException.getErrorCode());
                        Log.e("ETag", "RequestId:" + serviceException.getRequestId());
                        Log.e("ETag", "HostId:" + serviceException.getHostId());
                        Log.e("ETag", "RawMessage:" + serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * Compresses the file and, on success, uploads the compressed copy; a compression failure is
     * reported straight to the view with errorCode -1 and no upload.
     */
    private void upLoadFile(final File file, int position, boolean isRetry, String mimeType, String path, String id,UGCProgressResponseCallBack progressResponseCallBack) {
        // The compressed output goes to a folder under the app's own external files directory.
        File f1 = mContext.getExternalFilesDir("缓存图片");
        CompressBuilder.with(mContext).
                load(file).
                ignoreBy(500).
                quality(80).
                setTargetDir(f1.getAbsolutePath()).
                filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or one ending in .gif in any letter
                        // case, and true otherwise; for example, a path ending in IMG.GIF gives
                        // false.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // The file parameter here is the compressed output, not the source file.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadCompressionFile(file, mimeType, path, position, id, isRetry,progressResponseCallBack);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        if (uploadView != null) {
                            // Here file is the method's source file, so imageUrl holds the
                            // uncompressed path; the position, id and original path let the view
                            // find which item failed.
                            UGCMultiFileEntity uploadFileEntity = new UGCMultiFileEntity();
                            uploadFileEntity.setImageUrl(file.getAbsolutePath());
                            uploadFileEntity.setPosition(position);
                            uploadFileEntity.setMimeType(mimeType);
                            uploadFileEntity.setLocalPath(path);
                            uploadFileEntity.setErrorCode(-1);
                            uploadFileEntity.setId(id);
                            // The retry flag chooses which view callback receives the result,
                            // which keeps first attempts and retries apart.
                            if (isRetry) {
                                uploadView.onLoadRetryMultiUploadResult(uploadFileEntity);
                            } else {
                                uploadView.onLoadMultiUploadResult(uploadFileEntity);
                            }
                        }
                    }
                }).launch();
    }

    /**
     * Sends the compressed file through CommonManager and turns the response or any error into a
     * UGCMultiFileEntity for the view, while byte progress goes to the caller's callback.
     */
    private void uploadCompressionFile(final File file, final String mimeType, final String path, final int position, final String id, final boolean isRetry,UGCProgressResponseCallBack responseCallBack) {
        SubscriberOnNextListener getTopSubjectOnNextListener = new SubscriberOnNextListener<UGCMultiFileEntity>() {
            @Override
            public void onNext(UGCMultiFileEntity entity) {
                if (uploadView != null) {
                    // A null response body counts as failure: a new entity is made with the
                    // compressed file's path and errorCode -1, while a non-null body is marked 0.
                    if (entity == null) {
                        entity = new UGCMultiFileEntity();
                        entity.setImageUrl(file.getAbsolutePath());
                        entity.setErrorCode(-1);
                    } else {
                        entity.setErrorCode(0);
                    }
                    // Whatever the server returned, mimeType, the original localPath, position and
                    // id are overwritten with the caller's values so the view can match the result
                    // to its item.
                    entity.setMimeType(mimeType);
                    entity.setLocalPath(path);
                    entity.setPosition(position);
                    entity.setId(id);
                    if (isRetry) {
                        uploadView.onLoadRetryMultiUploadResult(entity);
                    } else {
                        uploadView.onLoadMultiUploadResult(entity);
                    }
                }
            }

            @Override
            public void onError(int errCode, String message) {
                if (uploadView != null) {
                    UGCMultiFileEntity uploadFileEntity = new UGCMultiFileEntity();
                    // Unlike a compression failure, imageUrl here is the compressed file's path.
                    uploadFileEntity.setImageUrl(file.getAbsolutePath());
                    uploadFileEntity.setPosition(position);
                    uploadFileEntity.setMimeType(mimeType);
                    uploadFileEntity.setLocalPath(path);
                    uploadFileEntity.setErrorCode(-1);
                    uploadFileEntity.setId(id);
                    if (isRetry) {
                        uploadView.onLoadRetryMultiUploadResult(uploadFileEntity);
                    } else {
                        uploadView.onLoadMultiUploadResult(uploadFileEntity);
                    }
                }
            }
        };

        ProgressResponseCallBack progressResponseCallBack = new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Progress is a fraction, not a percent: 250 of 1000 bytes gives 0.25.
                float progress = bytesRead*1f/contentLength*1f;
                // The caller's callback may be null, in which case progress is dropped.
                if(responseCallBack != null){
                    responseCallBack.onResponseProgress(progress,position);
                }
            }
        };
        commonManager.doMultiUploadUgcFiles(file, new ProgressSubscriber<>(getTopSubjectOnNextListener, mContext, false),progressResponseCallBack);
    }

    /**
     * Null until the server fetch has delivered a non-null entity.
     */
    public UGCOssCredentials getCredentials() {
        return mOssCredentials;
    }
}
