/*
 * Declares the Retrofit endpoints of the quality section: banners, base data, index products,
 * recommended columns, favorites, hot keywords and search. Each method is a GET whose query string
 * is built from the given map. Each reply is an Observable of HttpResponse that wraps either a
 * list or a single entity. The paths begin with "/", so Retrofit resolves them against the root of
 * the base URL and drops any path the base URL carries.
 */
package com.prisavex.fx.activity.quality.manager;

import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Each map entry becomes one query parameter, for example {"page": 2, "size": 10} gives
 * ?page=2&size=10, in the map's iteration order. Retrofit rejects a null key or value in the map
 * with IllegalArgumentException. The favorites endpoint sits under tims, while all the others sit
 * under gm.
 */
public interface QualityBaseApi {
    /**
     * 获取轮播数据
     *
     * @param param
     * @return
     */
    @GET("/online/capi/gm/getBanner")
    Observable<HttpResponse<List<QualityBannerEntity>>> getQualityBanner(@QueryMap Map<String, Object> param);

    /**
     * 获取基本数据
     *
     * @param param
     * @return
     */
    @GET("/online/capi/gm/cart/all")
    Observable<HttpResponse<QualityBaseEntity>> getQualityBaseInfo(@QueryMap Map<String, Object> param);

    /**
     * 获取商品数据
     *
     * @param param
     * @return
     */
    @GET("/online/capi/gm/getIndexProduct")
    Observable<HttpResponse<List<QualityProductEntity>>> getQualityProduct(@QueryMap Map<String, Object> param);

    /**
     * 获取列表数据
     *
     * @param param
     * @return
     */
    @GET("/online/capi/gm/recommendProductColumn")
    Observable<HttpResponse<List<QualitySortEntity>>> getQualitySort(@QueryMap Map<String, Object> param);

    /**
     * 获取好评100数据
     *
     * @param param
     * @return
     */
    @GET("/online/capi/tims/getFavorite")
    Observable<HttpResponse<List<QualityGood100Entity>>> getQualityGood100(@QueryMap Map<String, Object> param);

    /**
     * 获取热词
     *
     * @param param
     * @return
     */
    @GET("/online/capi/gm/search/hot-keywords")
    Observable<HttpResponse<List<QSearchKeyEntity>>> getQualityHotKey(@QueryMap Map<String, Object> param);

    /**
     * 获取搜索结果
     *
     * @param param
     * @return
     */
    @GET("/online/capi/gm/search")
    Observable<HttpResponse<QSearchResultEntity>> getQualitySearchResult(@QueryMap Map<String, Object> param);
}
