/*
 * Asks CommonManager for the app's version information and hands the resulting VersionBean to the
 * view. The view's context is read once in the constructor and passed to the ProgressSubscriber
 * with false, where SubmitCommentPresenter passes true. A failed check reports null to the view
 * without a toast, so the view alone decides what the user sees.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.VersionBean;
import com.prisavex.fx.activity.common.ui.IVersionView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

public class VersionPresenter implements IVersionPresenter {
    private Context mContext;
    private IVersionView versionView;
    private CommonManager commonManager;

    public VersionPresenter(IVersionView iView) {
        this.versionView = iView;
        mContext = iView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void checkVersion() {
        commonManager.checkVersion(new ProgressSubscriber<>(new SubscriberOnNextListener<VersionBean>() {
            @Override
            public void onNext(VersionBean t) {
                if (versionView != null) {
                    versionView.onCheckAppVersionResult(t);
                }
            }

            @Override
            public void onError(int ret, String msg) {
                if (versionView != null) {
                    versionView.onCheckAppVersionResult(null);
                }
            }
        }, mContext, false));
    }
}
