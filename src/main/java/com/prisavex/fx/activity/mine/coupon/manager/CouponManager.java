/*
 * Turns each coupon request map into a UTF-8 JSON body and hands CouponBaseApi's observable, with
 * the caller's raw Observer, to BaseManager.toSubscribe.
 */
package com.prisavex.fx.activity.mine.coupon.manager;

import com.google.gson.Gson;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;

import java.util.Map;

import io.reactivex.Observer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Coupon requests of CouponBaseApi; the map is posted as a UTF-8 JSON body.
 */
public class CouponManager extends BaseManager {

    /**
     * Builds a new Gson per call; by Gson's default, null map values are left out of the JSON.
     */
    private static RequestBody toJson(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
    }

    public void getMyCouponData(Map<String, Object> map, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(CouponBaseApi.class).getMyCouponData(toJson(map)), subscriber);
    }

    /**
     * Uses the same JSON body path as the coupon list query.
     */
    public void doExchangeCoupon(Map<String, Object> map, Observer subscriber) {
        toSubscribe(FxRequestUtil.getInstance().build(CouponBaseApi.class).doExchangeCoupon(toJson(map)), subscriber);
    }
}
