/*
 * Contract for starting a mobile-binding request from a parameter map.
 */
package com.prisavex.fx.activity.login.presenter;

import java.util.Map;

/**
 * The shown implementation reports the result through IBindPhoneView.
 */
public interface IBindPhoneProcenter {
    /**
     * 绑定手机号
     *
     * @param map
     */
    void doBindPhone(Map<String, Object> map);
}
