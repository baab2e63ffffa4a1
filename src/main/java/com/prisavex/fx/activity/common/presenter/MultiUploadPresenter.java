/*
 * Uploads several files in one request described by the params map and reports the MultiFileEntity
 * reply to an IMultiUploadView. The CommonManager is created in the constructor, along with the
 * Context taken from the view.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.MultiFileEntity;
import com.prisavex.fx.activity.common.ui.IMultiUploadView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：多文件上传接口
 */
public class MultiUploadPresenter implements IMultiUploadPresenter {

    private CommonManager commonManager;
    private IMultiUploadView uploadView;
    private Context mContext;

    public MultiUploadPresenter(IMultiUploadView uploadView) {
        this.uploadView = uploadView;
        this.mContext = uploadView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void doMultiUploadFiles(Map<String, Object> params) {
        // The subscriber gets true as its last argument, unlike most presenters here. An error
        // produces no callback to the view, so only a successful upload is reported.
        commonManager.doMuitiUploadFiles(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<MultiFileEntity>() {
            @Override
            public void onNext(MultiFileEntity multiFileEntity) {
                if (uploadView != null) {
                    uploadView.onLoadMultiUploadResult(multiFileEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, mContext, true));
    }

}
