/*
 * Callback contract through which the bind-mobile presenter hands its result back to the screen.
 */
package com.prisavex.fx.activity.login.ui;

import com.prisavex.fx.activity.login.model.LoginEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * onBindPhoneResult receives the LoginEntity on success and null on failure, so implementations
 * must check for null.
 */
public interface IBindPhoneView extends IBaseView {
    /**
     * 绑定手机号
     *
     * @param data
     */
    void onBindPhoneResult(LoginEntity data);
}
