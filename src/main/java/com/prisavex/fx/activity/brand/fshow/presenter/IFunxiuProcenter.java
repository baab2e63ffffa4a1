/*
 * Contract for loading Funxiu list data and CXiu page data from request parameters.
 */
package com.prisavex.fx.activity.brand.fshow.presenter;

import java.util.Map;

public interface IFunxiuProcenter {

    void doLoadFunxiuData(Map<String, Object> paramsMap);

    void doLoadCXiuData(Map<String, Object> paramsMap);
}
