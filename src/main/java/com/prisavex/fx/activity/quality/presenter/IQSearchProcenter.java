/*
 * Declares the single call a view uses to request hot search keywords.
 */
package com.prisavex.fx.activity.quality.presenter;

import java.util.Map;

public interface IQSearchProcenter {
    /**
     * 获取热词
     *
     * @param params
     */
    void doLoadSearchKeyData(Map<String, Object> params);
}
