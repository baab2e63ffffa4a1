/*
 * Callback contract through which the verification-code presenter reports the send and verify
 * steps.
 */
package com.prisavex.fx.activity.login.ui;

import com.prisavex.fx.activity.login.model.VerifyImgEntity;
import com.prisavex.fx.base.view.IBaseView;

/**
 * The shown presenter calls onSendMessageCodeData only on success, with no call when sending
 * fails. onVerifyMessageCodeData receives null when verification fails.
 */
public interface IMessageCodeView extends IBaseView {
    /**
     * 获取验证码
     *
     * @param data
     */
    void onSendMessageCodeData(VerifyImgEntity data);

    /**
     * 验证验证码
     *
     * @param data
     */
    void onVerifyMessageCodeData(VerifyImgEntity data);
}
