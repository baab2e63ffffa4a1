package com.prisavex.fx.activity.login.presenter;

import java.util.Map;

/**
 * Implemented by LoginProcenter. Each map goes as-is to the matching LoginManager call.
 */
public interface ILoginProcenter {
    /**
     * 登陆
     *
     * @param map
     */
    void doLogin(Map<String, Object> map);

    /**
     * 微信登陆
     *
     * @param map
     */
    void doWXLogin(Map<String, Object> map);
}
