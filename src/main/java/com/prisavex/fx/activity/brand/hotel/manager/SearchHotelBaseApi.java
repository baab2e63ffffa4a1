/*
 * Retrofit service declarations for hotel search. Six are POST calls carrying a prebuilt
 * RequestBody: city lookup, position scope, hotels at a position, hotel list, filter-bar tags and
 * top hotels. The seventh is a GET for hot search keywords that takes query parameters. Every call
 * returns an RxJava Observable wrapping HttpResponse, so no request is sent until something
 * subscribes.
 */
package com.prisavex.fx.activity.brand.hotel.manager;

import com.prisavex.fx.activity.brand.hotel.model.CityPositionEntity;
import com.prisavex.fx.activity.brand.hotel.model.CityPositionHotelEntity;
import com.prisavex.fx.activity.brand.hotel.model.HotelFilterEntity;
import com.prisavex.fx.activity.brand.hotel.model.LocationCityEntity;
import com.prisavex.fx.activity.brand.hotel.model.SearchHotelEntity;
import com.prisavex.fx.activity.home.search.model.HotKeyEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each path begins with '/', so Retrofit resolves it against the host of the base URL and discards
 * any path the base URL carries. The GET path already fixes the code query parameter, and entries
 * in formMap are appended after it. The POST bodies are typed RequestBody despite the parameter
 * name paramsMap, so callers must serialize their map first.
 */
public interface SearchHotelBaseApi {

    /**
     * 城市信息查询
     *
     * @return
     */
    @POST("/online/search/hotelSerach/queryCityInfoList")
    Observable<HttpResponse<List<LocationCityEntity>>> doQueryLocationData(@Body RequestBody paramsMap);


    /**
     * 位置范围查询
     *
     * @param paramsMap
     * @return
     */
    @POST("/online/search/search/queryPostionScope")
    Observable<HttpResponse<List<CityPositionEntity>>> doQueryPositionScopeData(@Body RequestBody paramsMap);


    /**
     * 位置酒店查询
     *
     * @return
     */
    @POST("/online/search/search/queryPostionProduct")
    Observable<HttpResponse<List<CityPositionHotelEntity>>> doQueryPositionHotelData(@Body RequestBody paramsMap);


    /**
     * 酒店查询
     *
     * @return
     */
    @POST("/online/search/search/queryHotelList")
    Observable<HttpResponse<List<SearchHotelEntity>>> doSearchHotelData(@Body RequestBody paramsMap);


    /**
     * 加载筛选标签
     *
     * @return
     */
    @POST("/online/search/search/queryNavigationbar")
    Observable<HttpResponse<List<HotelFilterEntity>>> doLoadHotelFilterData(@Body RequestBody paramsMap);


    /**
     * 获取热门酒店
     *
     * @return
     */
    @POST("/online/search/search/queryTopProduct")
    Observable<HttpResponse<List<SearchHotelEntity>>> doQueryTopHotelData(@Body RequestBody paramsMap);

    /**
     * 热搜关键词
     * @param formMap
     * @return
     */
    @GET("/online/cms-api/pageComponent?code=TC_Search_Keyword")
    Observable<HttpResponse<HotKeyEntity>> queryHotKeys(@QueryMap Map<String, Object> formMap);
}
