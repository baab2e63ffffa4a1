/*
 * Contract for a single city-information query driven by a parameter map.
 */
package com.prisavex.fx.activity.brand.hotel.presenter;

import java.util.Map;

public interface IQueryLocationPresenter {

    void doQueryLocationData(Map<String, Object> paramsMap);
}
