/*
 * Contract for setting up an upload client, uploading a video with its cover, and uploading
 * gallery media one index at a time with progress callbacks.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.prisavex.fx.activity.albion.ugc.entity.UGCMultiFileEntity;

public interface IUGCMultiUploadPresenter {
    public void initOSSClient();

    public void initOSSClient(String stsServer, String accesskeyId, String accessKeySecret,
            String securityToken);

    public void upLoadVideo(String filePath, String coverFilePath);

    public void doMultiUploadFiles(MediaBean image, int index, UGCProgressResponseCallBack dialog);

    /**
     * A retry takes the stored file entity and its position rather than the original MediaBean.
     */
    public void doRetryMultiUploadFiles(UGCMultiFileEntity fileEntity, final int filePosition,
            final UGCProgressResponseCallBack multiUploadProcessCallBack);


}
