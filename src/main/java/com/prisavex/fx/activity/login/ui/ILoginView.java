/*
 * Callback contract through which the login presenter returns the results of both login calls.
 */
package com.prisavex.fx.activity.login.ui;

import com.prisavex.fx.activity.login.model.LoginEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * Each callback receives the LoginEntity on success and null on failure. The presenter toasts the
 * error message after calling back with null.
 */
public interface ILoginView extends IBaseView {
    /**
     * 登陆
     *
     * @param data
     */
    void onLoginResult(LoginEntity data);

    /**
     * 微信登陆
     *
     * @param data
     */
    void onWXLoginResult(LoginEntity data);
}
