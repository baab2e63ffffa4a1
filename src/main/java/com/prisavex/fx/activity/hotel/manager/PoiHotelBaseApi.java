/*
 * Retrofit service for point-of-interest hotel data. Each GET method turns its params map into
 * query parameters and returns an Observable of the server's HttpResponse wrapper, which
 * PoiHotelManager subscribes to.
 */
package com.prisavex.fx.activity.hotel.manager;

import com.prisavex.fx.activity.hotel.model.CollectEntity;
import com.prisavex.fx.activity.hotel.model.PoiHotelEntity;
import com.prisavex.fx.activity.hotel.model.ProductEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PoiHotelBaseApi {

    @GET("/online/cms-api/poiDetail")
    Observable<HttpResponse<PoiHotelEntity>> queryPoiHotelData(@QueryMap Map<String, Object> params);

    @GET("/online/cms-api/poiRelativeGoods")
    Observable<HttpResponse<ProductEntity>> queryRecommendProduct(@QueryMap Map<String, Object> params);

    /**
     * Collecting is sent as a GET with query parameters, not with a request body.
     */
    @GET("/online/cms-api/user/collectPoi")
    Observable<HttpResponse<CollectEntity>> collectPoi(@QueryMap Map<String, Object> params);
}
