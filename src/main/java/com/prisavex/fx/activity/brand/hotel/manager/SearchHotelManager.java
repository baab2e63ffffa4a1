/*
 * Each public method wraps its params with toBody, picks one endpoint of the proxy from api() and
 * hands that call with the observer to toSubscribe from BaseManager. Params go out as JSON, so
 * nested maps and lists become nested objects and arrays.
 */
package com.prisavex.fx.activity.brand.hotel.manager;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import io.reactivex.Observer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 酒店搜索: each call posts its params as a JSON body to SearchHotelBaseApi.
 */
public class SearchHotelManager extends BaseManager {

    public void doQueryPositionScopeData(Map<String, Object> params, Observer observer) {
        toSubscribe(api().doQueryPositionScopeData(toBody(params)), observer);
    }

    public void doQueryPositionHotelData(Map<String, Object> params, Observer observer) {
        toSubscribe(api().doQueryPositionHotelData(toBody(params)), observer);
    }

    /**
     * Calls the endpoint named doQueryLocationData; this is the one method here whose name differs
     * from the SearchHotelBaseApi method it calls.
     */
    public void doQueryLocationCityData(Map<String, Object> params, Observer observer) {
        toSubscribe(api().doQueryLocationData(toBody(params)), observer);
    }

    public void doSearchHotelData(Map<String, Object> params, Observer observer) {
        toSubscribe(api().doSearchHotelData(toBody(params)), observer);
    }

    public void doLoadHotelFilterData(Map<String, Object> params, Observer observer) {
        toSubscribe(api().doLoadHotelFilterData(toBody(params)), observer);
    }

    public void doQueryTopHotelData(Map<String, Object> params, Observer observer) {
        toSubscribe(api().doQueryTopHotelData(toBody(params)), observer);
    }

    private static SearchHotelBaseApi api() {
        return FxRequestUtil.getInstance().build(SearchHotelBaseApi.class);
    }

    private static RequestBody toBody(Map<String, Object> params) {
        // Gson with default settings leaves out map entries whose value is null, so a missing
        // keyword or date is absent from the body rather than sent as null.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }
}
