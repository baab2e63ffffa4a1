/*
 * Sends an upload request through UserManager and hands the returned UploadFileEntity to the view,
 * or shows the error message as a short toast. The context comes from the view once at
 * construction and is reused for each request's ProgressSubscriber.
 */
package com.prisavex.fx.activity.mine.user.prosenter;

import android.content.Context;

import com.prisavex.fx.activity.mine.user.manager.UserManager;
import com.prisavex.fx.activity.mine.user.model.UploadFileEntity;
import com.prisavex.fx.activity.mine.user.ui.IUploadFileView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class UploadFileProcenter implements IUploadFileProcenter {
    private IUploadFileView fileView;
    private Context mContext;

    private UserManager userManager;

    public UploadFileProcenter(IUploadFileView view) {
        fileView = view;
        mContext = fileView.getViewRealContext();
        initParams();
    }

    private void initParams() {
        userManager = new UserManager();
    }

    @Override
    public void doUploadFileData(Map<String, Object> map) {
        userManager.doUploadFileData(map, new ProgressSubscriber<>(new SubscriberOnNextListener<UploadFileEntity>() {
            @Override
            public void onNext(UploadFileEntity bean) {
                if (fileView != null)
                    fileView.onUploadFileResult(bean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // On failure only the toast appears; onUploadFileResult is not called.
                GlobalUtils.shortToast(errorMessage);
            }
        }, mContext, false));
    }
}
