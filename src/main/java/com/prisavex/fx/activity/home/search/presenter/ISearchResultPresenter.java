/*
 * Contract for loading search results and their category, location-code and filter data, each
 * request driven by a parameter map.
 */
package com.prisavex.fx.activity.home.search.presenter;

import java.util.Map;

public interface ISearchResultPresenter {
    void doLoadSearchResultData(Map<String, Object> params);

    void doLoadAllCategoryData(Map<String, Object> params);

    void doLoadSearchByLocationCodeData(Map<String, Object> params);

    void doLoadFilterData(Map<String, Object> params);
}
