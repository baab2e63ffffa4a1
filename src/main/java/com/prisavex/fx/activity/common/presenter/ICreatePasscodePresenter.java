package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：创建 passcode 接口
 */
public interface ICreatePasscodePresenter {

    /**
     * 创建passcode
     *
     * @param params
     */
    void doCreatePasscodeData(Map<String, Object> params);
}
