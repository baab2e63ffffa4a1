/*
 * Contract for loading Poi data from a request parameter map.
 */
package com.prisavex.fx.activity.home.search.presenter;

import java.util.Map;

public interface ISearchPoiPresenter {
    void doLoadPoiData(Map<String, Object> params);
}
