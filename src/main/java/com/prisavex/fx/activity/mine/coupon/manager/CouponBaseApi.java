/*
 * Declares the Retrofit coupon endpoints. Each call POSTs a request body built by the caller and
 * returns an RxJava Observable of the server's HttpResponse wrapper.
 */
package com.prisavex.fx.activity.mine.coupon.manager;

import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CouponBaseApi {

    //获取我的优惠券
    @POST("/online/order/coupon/orderfill")
    Observable<HttpResponse<List<CouponEntity>>> getMyCouponData(@Body RequestBody body);

    //兑换优惠券
    @POST("/online/order/coupon/exchangecoupons")
    Observable<HttpResponse<Object>> doExchangeCoupon(@Body RequestBody body);
}
