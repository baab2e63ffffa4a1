/*
 * Presenter contract with a single entry point that starts loading mini data for the given request
 * params.
 */
package com.prisavex.fx.activity.brand.miniversity.presenter;

import java.util.Map;

public interface IMiniProcenter {
    void doLoadMiniData(Map<String, Object> params);
}
