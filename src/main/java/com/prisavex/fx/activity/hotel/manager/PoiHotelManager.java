/*
 * Runs the POI hotel requests. Each method builds a PoiHotelBaseApi service, gets the Observable
 * for its call and passes it with the caller's Observer to the inherited toSubscribe. Raw types
 * are used, so the observer's element type is not checked against the response.
 */
package com.prisavex.fx.activity.hotel.manager;

import com.prisavex.fx.activity.AppConstants;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Map;

public class PoiHotelManager extends BaseManager {

    public void queryPoiHotelData( Map<String, Object> params, Observer observer ) {
        // Only this call targets the base URL from AppConstants; the other two use
        // HttpUrl.ADMIN_BASE_URL, so changing one does not move the others.
        PoiHotelBaseApi poiHotelBaseApi = FxRequestUtil.getInstance().build( PoiHotelBaseApi.class, AppConstants.getBaseURL() );
        Observable observable = poiHotelBaseApi.queryPoiHotelData( params );
        toSubscribe( observable, observer );
    }

    public void queryRecommendProduct( Map<String, Object> params, Observer observer ) {
        PoiHotelBaseApi poiHotelBaseApi = FxRequestUtil.getInstance().build( PoiHotelBaseApi.class, HttpUrl.ADMIN_BASE_URL );
        Observable observable = poiHotelBaseApi.queryRecommendProduct( params );
        toSubscribe( observable, observer );
    }

    public void collectPoi(Map<String,Object> params , Observer observer){
        PoiHotelBaseApi poiHotelBaseApi = FxRequestUtil.getInstance().build( PoiHotelBaseApi.class, HttpUrl.ADMIN_BASE_URL );
        Observable observable = poiHotelBaseApi.collectPoi( params );
        toSubscribe( observable, observer );
    }
}
