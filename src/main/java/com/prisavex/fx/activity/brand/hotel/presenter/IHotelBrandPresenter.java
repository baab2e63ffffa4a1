/*
 * Contract for requesting a position's scope list and the hotels at a position.
 */
package com.prisavex.fx.activity.brand.hotel.presenter;

import java.util.Map;

public interface IHotelBrandPresenter {

    void doQueryPositionScopeData(Map<String, Object> paramsMap);

    void doQueryPositionHotelData(Map<String, Object> paramsMap);
}
