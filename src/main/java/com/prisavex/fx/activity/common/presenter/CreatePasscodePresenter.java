/*
 * Submits a request to create a passcode and reports the outcome to an ICreatePasscodeView. One
 * listener is built during construction and reused: each call to doCreatePasscodeData wraps that
 * same listener in a fresh ProgressSubscriber.
 */
package com.prisavex.fx.activity.common.presenter;

import android.content.Context;

import com.prisavex.fx.activity.common.manager.CommonManager;
import com.prisavex.fx.activity.common.model.CreatePassCodeEntity;
import com.prisavex.fx.activity.common.ui.ICreatePasscodeView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：创建 passcode
 */
public class CreatePasscodePresenter implements ICreatePasscodePresenter {

    private CommonManager commonManager;
    private SubscriberOnNextListener createPasscodeCallBack;
    private ICreatePasscodeView passcodeView;

    private Context mContext;

    public CreatePasscodePresenter(ICreatePasscodeView passcodeView) {
        this.passcodeView = passcodeView;
        this.mContext = passcodeView.getViewRealContext();
        // initParams creates both commonManager and the listener, so it has to run before
        // doCreatePasscodeData; calling it from the constructor guarantees that order.
        initParams();
    }

    private void initParams() {
        commonManager = new CommonManager();
        createPasscodeCallBack = new SubscriberOnNextListener<CreatePassCodeEntity>() {
            @Override
            public void onNext(CreatePassCodeEntity createPassCodeEntity) {
                if (passcodeView != null) {
                    passcodeView.onCreatePasscodeResult(createPassCodeEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the view is called with null, so it gets a callback whether or not
                // the request succeeded.
                if (passcodeView != null) {
                    passcodeView.onCreatePasscodeResult(null);
                }
            }
        };
    }

    @Override
    public void doCreatePasscodeData(Map<String, Object> params) {
        commonManager.doCreatePasscodeData(params,
                new ProgressSubscriber<>(createPasscodeCallBack, mContext, true));
    }

}
