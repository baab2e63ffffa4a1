/*
 * Actions the POI hotel screen triggers, each taking its request parameters as a map.
 */
package com.prisavex.fx.activity.hotel.presenter;

import java.util.Map;

public interface IPoiHotelPresenter {

    void doLoadPoiHotelData( Map<String, Object> params );

    void doLoadRecommendProduct( Map<String, Object> params );

    void collectPoi( Map<String, Object> params );
}
