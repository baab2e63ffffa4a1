package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：海报接口
 */
public interface IPosterPresenter {

    /**
     * 请求生成的海报接口
     *
     * @param params
     */
    void doMadePosterImg(Map<String, Object> params);

}
