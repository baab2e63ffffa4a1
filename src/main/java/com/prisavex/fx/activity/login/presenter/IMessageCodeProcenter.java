/*
 * Contract for requesting a verification code and then checking it, each driven by a parameter
 * map.
 */
package com.prisavex.fx.activity.login.presenter;

import java.util.Map;

/**
 * The shown implementation answers through IMessageCodeView's two matching callbacks.
 */
public interface IMessageCodeProcenter {
    /**
     * 获取验证码
     *
     * @param map
     */
    void doSendMessageCodeData(Map<String, Object> map);

    /**
     * 验证验证码
     *
     * @param map
     */
    void doVerifyMessageCodeData(Map<String, Object> map);
}
