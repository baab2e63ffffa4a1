package com.prisavex.fx.activity.ugc.presenter;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.prisavex.fx.activity.ugc.entity.UGCMultiFileEntity;

/**
 * 多文件上传
 */
public interface IUGCMultiUploadPresenter {

    /**
     * 初始化OSS客户端
     */
    void initOSSClient();

    /**
     * 初始化OSS客户端
     */
    void initOSSClient(String endPoint, String accessKeyId, String accessKeySecret, final String bucketName);

    /**
     * 上传视频
     */
    void upLoadVideo(final String filePath, final String videoKey);


    /**
     * 多文件重试上传
     */
    void doRetryMultiUploadFiles(UGCMultiFileEntity fileEntity,
                                 int retryIndex,
                                 final UGCProgressResponseCallBack callBack);

    /**
     * 多文件上传
     */
    void doMultiUploadFiles(MediaBean mMediaBean,
                            int dataIndex,
                            final UGCProgressResponseCallBack callBack);
}
