/*
 * Retrofit interface that declares GET endpoints for product listings, banners, recommended
 * category columns, search, hot keywords, cart contents and favorites. Each method sends its map
 * entries as query parameters. Each returns an ApiCall wrapping an HttpResponse of the matching
 * model type.
 */
package unnamed;

import com.prisavex.fx.activity.quality.model.QSearchKeyEntity;
import com.prisavex.fx.activity.quality.model.QSearchResultEntity;
import com.prisavex.fx.activity.quality.model.QualityBannerEntity;
import com.prisavex.fx.activity.quality.model.QualityBaseEntity;
import com.prisavex.fx.activity.quality.model.QualityGood100Entity;
import com.prisavex.fx.activity.quality.model.QualityProductEntity;
import com.prisavex.fx.activity.quality.model.QualitySortEntity;
import com.prisavex.fx.base.network.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface QualityApi {

    /**
     * 首页精品列表
     */
    @GET("/online/capi/gm/getIndexProduct")
    ApiCall<HttpResponse<List<QualityProductEntity>>> getIndexProducts(@QueryMap Map<String, Object> params);


    /**
     * 精品频道－轮播图
     */
    @GET("/online/capi/gm/getBanner")
    ApiCall<HttpResponse<List<QualityBannerEntity>>> getBanners(@QueryMap Map<String, Object> params);

    /**
     * 精品分类－推荐
     */
    @GET("/online/capi/gm/recommendProductColumn")
    ApiCall<HttpResponse<List<QualitySortEntity>>> getRecommendSortColumns(@QueryMap Map<String, Object> params);


    /**
     * 全部商品搜索
     */
    @GET("/online/capi/gm/search")
    ApiCall<HttpResponse<QSearchResultEntity>> searchProducts(@QueryMap Map<String, Object> params);


    /**
     * Hot search keywords. A leading slash makes each path resolve against the host root of the
     * Retrofit base URL, replacing any path that base URL carries.
     */
    @GET("/online/capi/gm/search/hot-keywords")
    ApiCall<HttpResponse<List<QSearchKeyEntity>>> getHotKeywords(@QueryMap Map<String, Object> params);

    /**
     * Returns one entity rather than a list, unlike the listing endpoints.
     */
    @GET("/online/capi/gm/cart/all")
    ApiCall<HttpResponse<QualityBaseEntity>> getCartAll(@QueryMap Map<String, Object> params);

    /**
     * The only endpoint under the tims path rather than gm.
     */
    @GET("/online/capi/tims/getFavorite")
    ApiCall<HttpResponse<List<QualityGood100Entity>>> getFavorites(@QueryMap Map<String, Object> params);


}
