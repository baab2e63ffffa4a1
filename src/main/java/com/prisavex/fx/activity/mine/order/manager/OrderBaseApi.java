/*
 * Declares the Retrofit order-list endpoints. Both POST a JSON body and return an Observable of
 * the HttpResponse wrapper around a list of OrderEntity.
 */
package com.prisavex.fx.activity.mine.order.manager;

import com.prisavex.fx.activity.mine.order.model.OrderEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OrderBaseApi {
    /**
     * These headers declare JSON in both directions, so the RequestBody built by the caller must
     * hold JSON.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("/online/capi/order/queryMyOrder")
    Observable<HttpResponse<List<OrderEntity>>> getTravelOrder(@Body RequestBody body);

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("/online/capi/order/queryOrderByCompany")
    Observable<HttpResponse<List<OrderEntity>>> getAhxOrder(@Body RequestBody body);
}
