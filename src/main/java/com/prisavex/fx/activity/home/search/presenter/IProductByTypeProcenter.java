/*
 * Contract for loading products of one type from a parameter map.
 */
package com.prisavex.fx.activity.home.search.presenter;

import java.util.Map;

public interface IProductByTypeProcenter {
    void doLoadProductByTypeData(Map<String, Object> params);
}
