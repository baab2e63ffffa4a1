package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：验证passcode
 */
public interface IPassCodePresenter {

    /**
     * 验证passcode
     *
     * @param params
     */
    void checkPassCode(Map<String, Object> params);
}
