/*
 * Retrofit service for the hotel brand page. The two POST methods take a prebuilt JSON
 * RequestBody, while the two GET methods send a string map as query parameters. Each returns an
 * Observable of the HttpResponse wrapper for the caller to subscribe to.
 */
package com.prisavex.fx.activity.hotelbrand.manager;

import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.bean.PageBrandResBean;
import com.prisavex.fx.bean.PageComponentMapBean;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.fragment.model.LifeShopEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HotelBrandApi {
    @POST("/online/capi/component/dataListByComponentCode")
    Observable<HttpResponse<List<LifeShopEntity>>> doLoadShopData(@Body RequestBody params);


    /**
     * HotelBrandManager.getShopData posts to this feeds search, not to doLoadShopData.
     */
    @POST("/online/search/search/queryFeeds")
    Observable<HttpResponse<List<HomeFeedsEntity>>> queryContentByFeedsCode(@Body RequestBody params);

    @GET("/online/capi/component/getPageComponentById")
    Observable<HttpResponse<PageComponentMapBean>> getPageComponent(@QueryMap Map<String, String> params);

    @GET("/online/cms-api/pageBrand")
    Observable<HttpResponse<PageBrandResBean>> getPageBrand(@QueryMap Map<String, String> params);
}
