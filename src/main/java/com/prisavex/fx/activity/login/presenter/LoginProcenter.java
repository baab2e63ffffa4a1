/*
 * Presenter for the login screen. Each call hands the caller's map to LoginManager and relays the
 * LoginEntity, or null on failure, to the matching ILoginView callback. Both calls share one
 * LoginManager and the context taken from the view at construction. Errors also show the server
 * message as a toast.
 */
package com.prisavex.fx.activity.login.presenter;

import android.content.Context;

import com.prisavex.fx.activity.login.manager.LoginManager;
import com.prisavex.fx.activity.login.model.LoginEntity;
import com.prisavex.fx.activity.login.ui.ILoginView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;

import java.util.Map;

/**
 * The fields are assigned only in the constructor, and the view is held for as long as the
 * presenter lives.
 */
public class LoginProcenter implements ILoginProcenter {
    private LoginManager loginManager;
    private ILoginView loginView;
    private Context mContext;

    public LoginProcenter(ILoginView loginView) {
        this.loginView = loginView;
        mContext = loginView.getViewRealContext();

        //初始化管理者
        loginManager = new LoginManager();
    }

    /**
     * doWXLogin and doLogin follow the same path and differ only in the manager method and the
     * view callback. A change to one's error handling usually belongs in both.
     */
    @Override
    public void doWXLogin(Map<String, Object> map) {
        // True is passed as the final ProgressSubscriber argument, matching doLogin.
        loginManager.wxLogin(map, new ProgressSubscriber<>(new SubscriberOnNextListener<LoginEntity>() {
            @Override
            public void onNext(LoginEntity data) {
                if (loginView != null) {
                    loginView.onWXLoginResult(data);
                }
            }

            // The code is ignored. onWXLoginResult(null) marks the failure, then the message is
            // toasted.
            @Override
            public void onError(int code, String msg) {
                if (loginView != null) {
                    loginView.onWXLoginResult(null);
                    GlobalUtils.shortToast(msg);
                }
            }
        }, mContext, true));
    }

    @Override
    public void doLogin(Map<String, Object> map) {
        // The map is forwarded as given, and the reply goes to onLoginResult.
        loginManager.login(map, new ProgressSubscriber<>(new SubscriberOnNextListener<LoginEntity>() {
            @Override
            public void onNext(LoginEntity data) {
                if (loginView != null) {
                    loginView.onLoginResult(data);
                }
            }

            // Failure reaches the view as null, followed by a toast of the message, both only
            // while a view is held.
            @Override
            public void onError(int code, String msg) {
                if (loginView != null) {
                    loginView.onLoginResult(null);
                    GlobalUtils.shortToast(msg);
                }
            }
        }, mContext, true));
    }
}
