/*
 * View callback that receives the entity returned once a file upload finishes.
 */
package com.prisavex.fx.activity.mine.user.ui;

import com.prisavex.fx.activity.mine.user.model.UploadFileEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IUploadFileView extends IBaseView {

    // 上传文件
    void onUploadFileResult(UploadFileEntity object);

}
