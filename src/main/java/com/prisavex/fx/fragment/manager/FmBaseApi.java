/*
 * Declares the Retrofit endpoints that the home and mine managers call, each returning an RxJava
 * Observable that emits the server's HttpResponse wrapper around a typed payload. GET methods take
 * a map whose entries become URL query parameters, while POST methods take a finished RequestBody
 * that the managers build by serializing a map to JSON. The interface holds no host: the base URL
 * is chosen when a proxy is built from it, so the same path can go to different servers depending
 * on which build call the manager makes.
 */
package com.prisavex.fx.fragment.manager;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2;
import com.prisavex.fx.activity.mine.order.model.OrderType;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.home.model.HotKeyWordEntity;
import com.prisavex.fx.fragment.home.model.RecommendProductBean;
import com.prisavex.fx.fragment.home.model.YateCardBean;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;
import com.prisavex.fx.fragment.model.ActiveEntity;
import com.prisavex.fx.fragment.model.ContentIdsEntity;
import com.prisavex.fx.fragment.model.CountEntity;
import com.prisavex.fx.fragment.model.DiscoveryEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.fragment.model.HomeSmartEntity;
import com.prisavex.fx.fragment.model.LifeShopEntity;
import com.prisavex.fx.fragment.model.LivePermissionEntity;
import com.prisavex.fx.fragment.model.OrderCountEntity;
import com.prisavex.fx.fragment.model.QualityGoodsEntity;
import com.prisavex.fx.fragment.model.RightsEntity;
import com.prisavex.fx.fragment.model.SectionEntity;
import com.prisavex.fx.fragment.model.SignEntity;
import com.prisavex.fx.fragment.model.UserCompleteEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the scheme and host of the base
 * URL the proxy was built with and ignores any path segment that base URL carries.
 */
public interface FmBaseApi {
    /**
     * Retrofit turns each map value into text with its toString and rejects a null key or null
     * value with an exception while building the request, so callers must leave absent values out
     * of the map.
     */
    @GET("/online/capi/component/queryHomeSmartEntrySource")
    Observable<HttpResponse<YateCardBean>> getHomeYateata(
            @QueryMap Map<String, Object> maps);

    /**
     * A RequestBody parameter is sent as given, with no converter step, so its content type and
     * JSON text come entirely from the caller.
     */
    @POST("/online/capi/component/getPageComponents")
    Observable<HttpResponse<PageContentEntity>> getHomeData(
            @Body RequestBody body);

    @GET("/online/capi/component/brands")
    Observable<HttpResponse<PageContentEntity>> queryHomeBrandData(
            @QueryMap Map<String, Object> maps);

    @POST("/online/capi/component/getRecommendProductByCode")
    Observable<HttpResponse<List<RecommendProductBean>>> queryProductByCode(
            @Body RequestBody body);

    @POST("/online/capi/component/getAdAndRecommendedProduct")
    Observable<HttpResponse<List<HomeFeedsEntity>>> getAdAndRecommendedProduct(
            @Body RequestBody body);

    @POST("/online/capi/component/dataListByComponentCode")
    Observable<HttpResponse<List<LifeShopEntity>>> doLoadLifeShopData(
            @Body RequestBody body);

    @POST("/online/capi/cms/livePushPermission")
    Observable<HttpResponse<LivePermissionEntity>> queryLivePermission(
            @Body RequestBody body);

    /**
     * Returns the same ArrayList of OrderEntityV2 as queryMyOrders but at a different path;
     * MineManager posts an empty JSON object here and a paging object there.
     */
    @POST("/online/capi/order/queryUnFinishedOrder")
    Observable<HttpResponse<ArrayList<OrderEntityV2>>> queryMineFmOrders(
            @Body RequestBody body);

    @POST("/online/capi/order/getMyOrderType")
    Observable<HttpResponse<ArrayList<OrderType>>> queryMyOrderTypes(
            @Body RequestBody body);

    @POST("/online/capi/fcrm/checkMemberInfoIsComplete")
    Observable<HttpResponse<UserCompleteEntity>> checkMemberInfoComplete(
            @Body RequestBody body);

    @POST("/online/capi/order/queryStatusCount")
    Observable<HttpResponse<OrderCountEntity>> queryOrderCount(
            @Body RequestBody body);

    @POST("/online/capi/order/myOrder")
    Observable<HttpResponse<ArrayList<OrderEntityV2>>> queryMyOrders(
            @Body RequestBody body);

    @POST("/online/search/search/queryFeeds")
    Observable<HttpResponse<List<HomeFeedsEntity>>> queryContentByFeedsCode(@Body RequestBody body);

    @POST("/online/cms-api/queryArticles")
    Observable<HttpResponse<SectionEntity>> getHomeSectionData(@Body RequestBody body);

    /**
     * Codes such as SPECIAL1, vip3 and SECTION_MINE_BANNER are fixed in the path and cannot be
     * changed per call; the map only adds query parameters after them.
     */
    @GET("/buyer-api/pages/app/WAP/SPECIAL1")
    Observable<HttpResponse<List<QualityGoodsEntity>>> getQualityGoodsData(@QueryMap Map<String, Object> maps);

    @GET("/api/cms/profiles/vip3")
    Observable<HttpResponse<List<RightsEntity>>> getRightsData(@QueryMap Map<String, Object> maps);

    @GET("/api/cms/pages/category/ARTICLE_DISCOVERY")
    Observable<HttpResponse<DiscoveryEntity>> queryDiscoveris(@QueryMap Map<String, Object> maps);

    @GET("/online/cms-api/user/userCollectContentIds")
    Observable<HttpResponse<ContentIdsEntity>> getMyLikeIdsData(@QueryMap Map<String, Object> maps);

    @GET("/api/common/settings/FOLIDAY_LEXIANG_BANNER")
    Observable<HttpResponse<ActiveEntity>> getAcitveData(@QueryMap Map<String, Object> maps);

    @GET("/api/cms/banners/SECTION_MINE_BANNER")
    Observable<HttpResponse<List<ActiveBannerEntity>>> doLoadActiveBannerData(@QueryMap Map<String, Object> maps);

    /**
     * getShopCarCount and getRelatedCount hit the same getCount path with the same return type, so
     * two requests through them differ only in the query map passed.
     */
    @GET("/online/capi/uc/getCount")
    Observable<HttpResponse<CountEntity>> getShopCarCount(@QueryMap Map<String, Object> maps);

    @GET("/online/capi/uc/getCount")
    Observable<HttpResponse<CountEntity>> getRelatedCount(@QueryMap Map<String, Object> maps);

    @GET("/online/capi/home/isUserSign")
    Observable<HttpResponse<SignEntity>> checkUserSign(@QueryMap Map<String, Object> maps);

    @GET("/api/app/smartSource/querySourceByLatAndLgt")
    Observable<HttpResponse<HomeSmartEntity>> querySourceByLatAndLgt(@QueryMap Map<String, Object> maps);

    /**
     * Takes no parameters, so the request is the bare path resolved against the base URL.
     */
    @GET("/online/capi/component/getHotWord")
    Observable<HttpResponse<HotKeyWordEntity>> getHotWord();
}
