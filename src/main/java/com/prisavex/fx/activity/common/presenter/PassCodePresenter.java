/*
 * Checks a passcode given in params and reports the PassCodeBean to an IPassCodeView, or null when
 * the request fails.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.PassCodeBean;
import com.prisavex.fx.activity.common.ui.IPassCodeView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：passcode 接口
 */
public class PassCodePresenter implements IPassCodePresenter {

    private CommonManager commonManager;
    private IPassCodeView passCodeView;

    private Context mContext;

    public PassCodePresenter(IPassCodeView passCodeView) {
        this.passCodeView = passCodeView;
        this.mContext = passCodeView.getViewRealContext();
        commonManager = new CommonManager();
    }

    @Override
    public void checkPassCode(Map<String, Object> params) {
        commonManager.checkPassCode(params,
                new ProgressSubscriber<>(new SubscriberOnNextListener<PassCodeBean>() {
            @Override
            public void onNext(PassCodeBean passCodeBean) {
                // No null check is needed here: the constructor already dereferenced this view,
                // and the field is never reassigned.
                passCodeView.onCheckPasscodeResult(passCodeBean);
            }

            @Override
            public void onError(int code, String msg) {
                // A null result marks failure; code and msg are dropped, so the view cannot tell
                // why the check failed.
                passCodeView.onCheckPasscodeResult(null);
            }
        }, mContext, false));
    }
}
