/*
 * Uploads media for UGC posts. Images are compressed first and then sent as a multipart upload
 * through CommonManager. Videos go straight to OSS object storage through an OSSClient built from
 * temporary STS credentials. doMultiUploadFiles and doRetryMultiUploadFiles both lead into
 * upLoadFile, whose compression callback hands the result to uploadCompressionFile. Each outcome
 * is wrapped in a UGCMultiFileEntity carrying position, local path and temp id, and the isRetry
 * flag picks which view callback receives it. Video upload needs initOSSClient() to have fetched
 * credentials and built the client first, and mOssCredentials and mOSSClient are the state shared
 * between those steps.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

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
import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials;
import com.prisavex.fx.activity.albion.ugc.manager.CommonManager;
import com.prisavex.fx.activity.albion.ugc.release.IUGCMultiUploadView;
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

/**
 * 类描述：UGC多图上传
 */
public class UGCMultiUploadPresenter implements IUGCMultiUploadPresenter {
    /**
     * View that receives upload results; its context is also used to build the OSS client and to
     * show toasts.
     */
    private IUGCMultiUploadView uploadView;
    /**
     * Credentials response from the last successful initOSSClient() call. It also supplies the
     * bucket and object key for upLoadVideo, which does nothing while this is null.
     */
    private UGCOssCredentials mOssCredentials;
    private CommonManager commonManager;
    private Context mContext;
    /**
     * Set on an io thread by the four-argument initOSSClient once credentials arrive; upLoadVideo
     * skips the upload while it is still null.
     */
    private OSSClient mOSSClient;

    public UGCMultiUploadPresenter(IUGCMultiUploadView uploadView) {
        this.uploadView = uploadView;
        // Context captured once here; upLoadFile uses it for the compression output directory and
        // for the multipart subscriber.
        this.mContext = uploadView.getViewRealContext();
        commonManager = new CommonManager();
    }

    /**
     * First attempt for a gallery item: the original path is both the file to compress and the
     * local path reported back, and the temp id identifies the result. A null bean is ignored and
     * gets no callback.
     */
    @Override
    public void doMultiUploadFiles(MediaBean mediaBean, final int position, UGCProgressResponseCallBack back) {
        if (mediaBean != null) {
            String path = mediaBean.getOriginalPath();
            File originFile = new File(path);
            upLoadFile(originFile, position, false, mediaBean.getMimeType(), mediaBean.getOriginalPath(), mediaBean.getTempId(), back);
        }
    }

    /**
     * Retry for an item that already failed: the entity's local path and id take the place of the
     * gallery bean's fields, and isRetry true routes the result to onLoadRetryMultiUploadResult
     * instead of onLoadMultiUploadResult.
     */
    @Override
    public void doRetryMultiUploadFiles(UGCMultiFileEntity mediaBean, final int position, UGCProgressResponseCallBack back) {
        if (mediaBean != null) {
            String path = mediaBean.getLocalPath();
            File originFile = new File(path);
            upLoadFile(originFile, position, true, mediaBean.getMimeType(), mediaBean.getLocalPath(), mediaBean.getId(), back);
        }
    }

    @Override
    public void initOSSClient(String accessKeyId, String accessKeySecret, String securityToken, String endpoint) {
        // The STS provider holds the temporary key pair plus a security token, so the client keeps
        // only what this call received; new credentials need a new initOSSClient() call.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Client construction runs on the io scheduler. The emitted message only drives the toast
        // in onNext, and an exception from construction reaches onError, where it is only logged.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                mOSSClient = new OSSClient(uploadView.getViewRealContext().getApplicationContext(), endpoint, credentialProvider, conf);
                e.onNext("初始化成功");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        GlobalUtils.toast(uploadView.getViewRealContext(), s, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("获取MediaBean异常" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches credentials from the backend and then chains to the four-argument overload. The
     * response is stored even when its inner credentials are missing, so upLoadVideo can pass its
     * null check and still find no client.
     */
    @Override
    public void initOSSClient() {
        commonManager.getOssCredentials(new ProgressSubscriber<>(new SubscriberOnNextListener<UGCOssCredentials>() {
            @Override
            public void onNext(UGCOssCredentials ossCredentials) {
                if (ossCredentials != null) {
                    mOssCredentials = ossCredentials;
                    if (ossCredentials.getCredentials() != null) {
                        String endpoint = ossCredentials.getEndpoint();
                        initOSSClient(ossCredentials.getCredentials().getAccessKeyId(), ossCredentials.getCredentials().getAccessKeySecret(),
                                ossCredentials.getCredentials().getSecurityToken(), endpoint);
                    } else {
                        if (uploadView != null) {
                            GlobalUtils.toast(uploadView.getViewRealContext(), "oss 初始化失败", Toast.LENGTH_LONG);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (uploadView != null) {
                    GlobalUtils.toast(uploadView.getViewRealContext(), "oss 初始化失败", Toast.LENGTH_LONG);
                }
            }
        }, uploadView.getViewRealContext(), false));
    }

    /**
     * Uploads the local file at videoBigUrl to the bucket under the key from getSrcUri();
     * videoSmallUrl is only passed back to the view as the preview image. If initOSSClient() has
     * not finished, this returns without notifying the view.
     */
    @Override
    public void upLoadVideo(String videoBigUrl, String videoSmallUrl) {
        if (mOssCredentials == null) return;
        //构造上传请求
        PutObjectRequest put = new PutObjectRequest(mOssCredentials.getBucket(), mOssCredentials.getSrcUri(), videoBigUrl);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        if (mOSSClient != null) {
            // asyncPutObject returns at once; the callbacks below run later, when the SDK finishes
            // the request.
            mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("ETag", "UploadSuccess");
                    Log.d("ETag", "ETag:" + result.getETag());
                    Log.d("ETag", "serverCallbackReturnBody: " + result.getServerCallbackReturnBody());
                    Log.d("ETag", "RequestId: " + result.getRequestId());
                    Log.d("ETag", "getSrcUri: " + mOssCredentials.getSrcUri());
                    Log.d("ETag", "thumbnailBigPath: " + videoSmallUrl);
                    if (uploadView != null) {
                        // Success entity: type 1 and mimeType "video" mark it as a video, the
                        // local path holds the first-frame image, and srcUri is the key the file
                        // was stored under.
                        UGCMultiFileEntity entity = new UGCMultiFileEntity();
                        entity.setLocalPath(videoSmallUrl);// 视频截图首帧图
                        entity.setImageUrl(videoBigUrl);
                        entity.setMimeType("video");
                        entity.setType(1);
                        entity.setSrcUri(mOssCredentials.getSrcUri());
                        entity.setErrorCode(0);
                        uploadView.onLoadVideoUploadResult(entity);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Failure entity reports the video path as both local path and image URL, with
                    // errorCode -1; the view is notified once for each non-null exception.
                    UGCMultiFileEntity entity = new UGCMultiFileEntity();
                    entity.setLocalPath(videoBigUrl);
                    entity.setImageUrl(videoBigUrl);
                    entity.setMimeType("video");
                    entity.setType(1);
                    entity.setErrorCode(-1);

                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        if (uploadView != null) {
                            uploadView.onLoadVideoUploadResult(entity);
                        }
                    }
                    if (serviceException != null) {
                        // 服务异常
                        if (uploadView != null) {
                            uploadView.onLoadVideoUploadResult(entity);
                        }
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
     * 上传文件
     */
    private void upLoadFile(final File file, final int position, final boolean isRetry, final String mimeType, final String path, final String tempId, final UGCProgressResponseCallBack responseCallBack) {

        // Compresses the image into a subdirectory of the app's external files directory before
        // upload. onSuccess continues to uploadCompressionFile, while onError reports a -1 entity
        // directly with no upload.
        File outFile = mContext.getExternalFilesDir("缓存图片");
        CompressBuilder.with(mContext)
                .load(file)                                   //传入要压缩的图片
                .ignoreBy(500)                                  //忽略不压缩图片的大小,500
                .quality(80)                                    //图片输出质量
                .setTargetDir(outFile.getAbsolutePath())         //缓存压缩图片路径
                .filter(new CompressFilter() {            //设置压缩过滤
                    @Override
                    public boolean apply(String path) {
                        // Passes only non-empty paths that do not end in .gif, compared in lower
                        // case; for example "IMG.GIF" gives false and "a.jpg" gives true.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new CompressListener() { //压缩状态回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        uploadCompressionFile(compressFile, mimeType, path, position, tempId, isRetry, responseCallBack);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (uploadView != null) {
                            UGCMultiFileEntity multiFileEntity = new UGCMultiFileEntity();
                            // On compression failure the original file's path serves as the image
                            // URL, matching the failure entity shape built in
                            // uploadCompressionFile.
                            multiFileEntity.setImageUrl(file.getAbsolutePath());
                            multiFileEntity.setPosition(position);
                            multiFileEntity.setMimeType(mimeType);
                            multiFileEntity.setLocalPath(path);
                            multiFileEntity.setErrorCode(-1);
                            multiFileEntity.setId(tempId);

                            // isRetry selects which of the two view callbacks receives the same
                            // entity shape.
                            if (isRetry) {
                                uploadView.onLoadRetryMultiUploadResult(multiFileEntity);
                            } else {
                                uploadView.onLoadMultiUploadResult(multiFileEntity);
                            }
                        }
                    }
                }).launch();

    }

    /**
     * 上传文件
     */
    private void uploadCompressionFile(final File file, final String mimeType, final String path, final int position,
                                       final String tempId, final boolean isRetry, final UGCProgressResponseCallBack responseCallBack) {
        // Multipart upload of the compressed file. The subscriber turns the server response into a
        // result entity, and the ProgressResponseCallBack streams byte progress for the same
        // position.
        commonManager.doMultiUploadUgcFiles(file, new ProgressSubscriber<>(new SubscriberOnNextListener<UGCMultiFileEntity>() {
            @Override
            public void onNext(UGCMultiFileEntity multiFileEntity) {
                if (uploadView != null) {
                    // A null response counts as a failure: a new entity gets the compressed file's
                    // path and errorCode -1. A non-null response keeps the server's fields and
                    // gets errorCode 0.
                    if (multiFileEntity == null) {
                        multiFileEntity = new UGCMultiFileEntity();
                        multiFileEntity.setImageUrl(file.getAbsolutePath());
                        multiFileEntity.setErrorCode(-1);
                    } else {
                        multiFileEntity.setErrorCode(0);
                    }

                    // These fields come from the request rather than the server, so the view can
                    // match the result to its item by position and temp id whatever the server
                    // returned.
                    multiFileEntity.setMimeType(mimeType);
                    multiFileEntity.setLocalPath(path);
                    multiFileEntity.setPosition(position);
                    multiFileEntity.setId(tempId);
                    if (isRetry) {
                        uploadView.onLoadRetryMultiUploadResult(multiFileEntity);
                    } else {
                        uploadView.onLoadMultiUploadResult(multiFileEntity);
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Network or server error: the failure entity has the same shape as in the
                // null-response case and is built from the compressed file path.
                if (uploadView != null) {
                    UGCMultiFileEntity multiFileEntity = new UGCMultiFileEntity();
                    multiFileEntity.setImageUrl(file.getAbsolutePath());
                    multiFileEntity.setPosition(position);
                    multiFileEntity.setMimeType(mimeType);
                    multiFileEntity.setLocalPath(path);
                    multiFileEntity.setErrorCode(-1);
                    multiFileEntity.setId(tempId);
                    if (isRetry) {
                        uploadView.onLoadRetryMultiUploadResult(multiFileEntity);
                    } else {
                        uploadView.onLoadMultiUploadResult(multiFileEntity);
                    }
                }
            }
        }, mContext, false), new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Fraction of bytes sent; for example 512 of 2048 bytes gives 0.25. The trailing
                // multiplications by 1.0f leave the value unchanged.
                float progress = (bytesRead * 1.0f / contentLength) * 1.0f;
                if (responseCallBack != null) {
                    responseCallBack.onResponseProgress(progress, position);
                }
            }
        });
    }

    /**
     * Exposes the stored credentials response, which stays null until initOSSClient() has received
     * one.
     */
    public UGCOssCredentials getCredentials() {
        return mOssCredentials;
    }

}
