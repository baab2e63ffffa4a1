/*
 * Declares the Retrofit favorite endpoints, each returning an RxJava Observable of the
 * HttpResponse wrapper.
 */
package com.prisavex.fx.activity.mine.favorite.manage;

import com.prisavex.fx.activity.mine.favorite.model.FavoriteEntity;
import com.prisavex.fx.activity.mine.favorite.model.GoodsFavoriteEntity;
import com.prisavex.fx.base.network.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FavoriteBaseApi {

    /**
     * The caller's string fills the {param} path segment, and Retrofit URL-encodes it because
     * encoded is not set.
     */
    @GET("/online/capi/collect/collectList/{param}")
    Observable<HttpResponse<FavoriteEntity>> queryFavoriteList(@Path("param") String path);

    /**
     * Each map entry becomes a query parameter. The article and goods endpoints both deserialize
     * into GoodsFavoriteEntity.
     */
    @GET("/photo/app/userOrderList")
    Observable<HttpResponse<GoodsFavoriteEntity>> getArticleFavoriteData(@QueryMap Map<String, Object> map);

    @GET("/buyer-api/passport/collection/goods")
    Observable<HttpResponse<GoodsFavoriteEntity>> getGoodsFavoriteData(@QueryMap Map<String, Object> map);
}
