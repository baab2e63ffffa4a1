/*
 * Serialises each order query map to a UTF-8 JSON body and subscribes OrderBaseApi's travel or AHX
 * order call with the caller's ApiCallback through BaseManager.toSubscribe.
 */
package com.prisavex.fx.activity.mine.order.manager;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ApiCallback;

/**
 * Order queries of OrderBaseApi; the map is posted as a UTF-8 JSON body.
 */
public class OrderManager extends BaseManager {

    /**
     * A new Gson per call; by Gson's default, null map entries are dropped from the body.
     */
    private static RequestBody toJson(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
    }

    public void getTravelOrderData(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(OrderBaseApi.class).getTravelOrder(toJson(map)), callback);
    }

    public void getAhxOrderData(Map<String, Object> map, ApiCallback callback) {
        toSubscribe(FxRequestUtil.getInstance().build(OrderBaseApi.class).getAhxOrder(toJson(map)), callback);
    }
}
