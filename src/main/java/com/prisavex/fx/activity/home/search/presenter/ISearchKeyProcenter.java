/*
 * Contract for loading search-key suggestions and hot keys, each from a parameter map.
 */
package com.prisavex.fx.activity.home.search.presenter;

import java.util.Map;

public interface ISearchKeyProcenter {
    void doLoadSearchKeyData(Map<String, Object> params);

    void doLoadHotKeysData(Map<String, Object> params);
}
