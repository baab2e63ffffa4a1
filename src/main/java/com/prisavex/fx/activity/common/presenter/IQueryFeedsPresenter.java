/*
 * Declares one request for feed data, driven by a params map.
 */
package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：图文接口
 */
public interface IQueryFeedsPresenter {

    void doQueryFeedsData(Map<String, Object> params);
}
