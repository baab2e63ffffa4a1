/*
 * View callback that receives the MultiFileEntity returned after a file upload completes.
 */
package com.prisavex.fx.activity.common.ui;

import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * 描述：文件上传
 */
public interface IMultiUploadView extends IBaseView {
    void onLoadMultiUploadResult(MultiFileEntity multiFileEntity);
}
