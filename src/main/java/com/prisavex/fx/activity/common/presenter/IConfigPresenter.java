package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：配置信息接口
 */
public interface IConfigPresenter {

    /**
     * 获取基础配置信息
     *
     * @param params
     */
    void doLoadBaseConfig(Map<String, Object> params);

}
