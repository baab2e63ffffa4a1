package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：埋点上报接口
 */
public interface IBuriedPointPresenter {

    /**
     * 埋点上报
     *
     * @param params
     */
    void doBuriedPointData(Map<String, Object> params);

}
