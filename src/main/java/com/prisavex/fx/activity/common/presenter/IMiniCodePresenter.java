package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：小程序接口
 */
public interface IMiniCodePresenter {

    /**
     * 请求小程序二维码数据
     *
     * @param params
     */
    void doLoadMiniCode(Map<String, Object> params);

}
