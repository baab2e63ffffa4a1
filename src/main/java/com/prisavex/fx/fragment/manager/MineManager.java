/*
 * Wraps ten FmBaseApi calls and hands each Observable, with the caller's Observer, to the
 * inherited toSubscribe. Every method here that sends a JSON body builds its proxy against
 * HttpUrl.ADMIN_BASE_URL, while every method that sends a query map uses FxRequestUtil's default
 * base URL. Three methods make their own request content rather than taking a map: two send an
 * empty JSON object, and queryMyOrders assembles paging and filter fields. The class declares no
 * fields, so calls can be made in any order.
 */
package com.prisavex.fx.fragment.manager;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.https.HttpUrl;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineManager extends BaseManager {

    // --------------------------------------------我的-------------------------------------------------
    public void queryRightsData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                        .getRightsData(parameter),
                subscribe);
    }

    public void doLoadActiveBannerData(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                        .doLoadActiveBannerData(parameter),
                subscribe);
    }

    /**
     * The map is serialized to JSON, with null values dropped by Gson, and sent to ADMIN_BASE_URL;
     * only that URL's scheme and host are used because the endpoint path starts with a slash.
     */
    public void checkMemberInfoComplete(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .checkMemberInfoComplete(body),
                subscribe);
    }

    /**
     * Calls getRelatedCount, whose path is shared with getShopCarCount, so this request differs
     * from a getShopCarCount request only by the map passed in.
     */
    public void doLoadRelatedCount(Map<String, Object> parameter, Observer subscribe) {
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class)
                        .getRelatedCount(parameter),
                subscribe);
    }

    public void queryOrderCount(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .queryOrderCount(body),
                subscribe);
    }

    public void doLoadLifeShopData(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .doLoadLifeShopData(body),
                subscribe);
    }

    /**
     * 直播权限查询
     */
    public void queryLivePermission(Map<String, Object> parameter, Observer subscribe) {
        String json = new Gson().toJson(parameter);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .queryLivePermission(body),
                subscribe);
    }

    /**
     * Has no input map: an empty HashMap serializes to "{}", so the POST always carries an empty
     * JSON object rather than an empty body.
     */
    public void queryMineFmOrders(Observer subscribe) {
        String json = new Gson().toJson(new HashMap<>());
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .queryMineFmOrders(body),
                subscribe);
    }

    /**
     * Same empty-object body as queryMineFmOrders, sent to the order-type endpoint on
     * ADMIN_BASE_URL.
     */
    public void queryMyOrderTypes(Observer subscribe) {
        String json = new Gson().toJson(new HashMap<>());
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .queryMyOrderTypes(body),
                subscribe);
    }

    /**
     * Builds its own body from the arguments; the ints become JSON numbers, and a null String is
     * dropped by Gson, so page 1, size 10, status "2" and a null type give
     * {"pageNumber":1,"pageSize":10,"orderStatus":"2"}, with key order following HashMap
     * iteration.
     */
    public void queryMyOrders(int pageNumber, int pageSize, String orderStatus, String orderType, Observer subscribe) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        params.put("orderStatus", orderStatus);
        params.put("orderType", orderType);

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), json);
        toSubscribe(FxRequestUtil.getInstance().build(FmBaseApi.class, HttpUrl.ADMIN_BASE_URL)
                        .queryMyOrders(body),
                subscribe);
    }
}
