/*
 * Contract for the hotel search screen: the main hotel search, filter tags, and top-hotel list.
 */
package com.prisavex.fx.activity.brand.hotel.presenter;

import java.util.Map;

public interface ISearchHotelPresenter {

    void doSearchHotelData(Map<String, Object> paramsMap);

    void doLoadHotelFilterData(Map<String, Object> paramsMap);

    void doQueryTopHotelData(Map<String, Object> paramsMap);
}
