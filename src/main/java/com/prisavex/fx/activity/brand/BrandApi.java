/*
 * Retrofit service declaring the brand-area endpoints: banners, region and product queries, a
 * product search, page content, and photo and landing data. Each method returns an RxJava
 * Observable of an HttpResponse wrapper around the typed payload. The POST methods send the map as
 * a serialized request body, and the GET methods expand it into query parameters.
 */
package com.prisavex.fx.activity.brand;

import com.prisavex.fx.activity.brand.album.model.PhotoDataEntity;
import com.prisavex.fx.activity.brand.fshow.model.FunXiuDataEntity;
import com.prisavex.fx.activity.brand.miniversity.model.MiniDataEntity;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.home.search.model.SearchResultEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.bean.HomeBean;
import com.prisavex.fx.bean.ProductBean;
import com.prisavex.fx.bean.TabIconBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BrandApi {

    @GET("api/banner/ATLANTIS_SPECIAL")
    Observable<HttpResponse<List<TabIconBean>>> getAtlantisData();

    @POST("sys/cms/app/queryregoin")
    Observable<HttpResponse<List<HomeBean>>> getBrandInfo(@Body Map<String, Object> map);

    @GET("search/searchproduct")
    Observable<HttpResponse<SearchResultEntity>> getCMDestinationList(@QueryMap Map<String, Object> map);

    @POST("sys/cms/app/queryproduct")
    Observable<HttpResponse<List<ProductBean>>> getProductListForBrand(@Body Map<String, Object> map);

    /**
     * A path that starts with a slash resolves against the host root and replaces any path in the
     * base URL, while the unslashed paths above are appended to the base URL's path.
     */
    @GET("/online/capi/component/getHomePageData")
    Observable<HttpResponse<PageContentEntity >> getPageData(@QueryMap Map<String, Object> map);

    @GET("/online/capi/tims/getFanXiuPic")
    Observable<HttpResponse<List<PhotoDataEntity>>> getFunxiuPhotoData(@QueryMap Map<String, Object> map);

    @GET("/online/capi/tims/getMiniPic")
    Observable<HttpResponse<List<PhotoDataEntity>>> getMiniPhotoData(@QueryMap Map<String, Object> map);

    @GET("/online/capi/tims/getMiniLandingPage")
    Observable<HttpResponse<List<MiniDataEntity>>> getMiniData(@QueryMap Map<String, Object> map);

    @GET("/online/capi/tims/getCShowLandingPage")
    Observable<HttpResponse<List<FunXiuDataEntity>>> getFunxiuData(@QueryMap Map<String, Object> map);
}
