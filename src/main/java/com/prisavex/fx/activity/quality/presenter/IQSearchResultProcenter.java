/*
 * Declares the single call that requests product results for a search query.
 */
package com.prisavex.fx.activity.quality.presenter;

import java.util.Map;

public interface IQSearchResultProcenter {
    /**
     * 获取商品信息
     *
     * @param params
     */
    void doLoadSearchResultData(Map<String, Object> params);
}
