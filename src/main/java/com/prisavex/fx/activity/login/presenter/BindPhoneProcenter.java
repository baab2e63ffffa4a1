/*
 * Presenter that forwards a mobile-binding request from its view to LoginManager and returns the
 * outcome to that view. The view's context is captured once in the constructor and handed to each
 * ProgressSubscriber.
 */
package com.prisavex.fx.activity.login.presenter;

import android.content.Context;

import com.prisavex.fx.activity.login.manager.LoginManager;
import com.prisavex.fx.activity.login.model.LoginEntity;
import com.prisavex.fx.activity.login.ui.IBindPhoneView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

public class BindPhoneProcenter implements IBindPhoneProcenter {
    private LoginManager loginManager;
    private IBindPhoneView bindPhoneView;
    private Context mContext;

    /**
     * The context is read from the view at once, so the view must already be able to supply it
     * when the presenter is created.
     */
    public BindPhoneProcenter(IBindPhoneView bindPhoneView) {
        this.bindPhoneView = bindPhoneView;
        mContext = bindPhoneView.getViewRealContext();
        loginManager = new LoginManager();
    }

    @Override
    public void doBindPhone(Map<String, Object> map) {
        // The map passes through untouched, so the caller decides its keys. The last
        // ProgressSubscriber argument is false here, while LoginProcenter and MessageCodeProcenter
        // pass true.
        loginManager.bindPhone(map, new ProgressSubscriber<>(new SubscriberOnNextListener<LoginEntity>() {
            @Override
            public void onNext(LoginEntity data) {
                // On success the parsed LoginEntity goes straight to the view.
                if (bindPhoneView != null) {
                    bindPhoneView.onBindPhoneResult(data);
                }
            }

            // The error code is ignored. The view receives null so it can tell failure from
            // success, and the message is toasted only while a view is held.
            @Override
            public void onError(int code, String msg) {
                if (bindPhoneView != null) {
                    bindPhoneView.onBindPhoneResult(null);
                    GlobalUtils.shortToast(msg);
                }
            }
        }, mContext, false));
    }
}
