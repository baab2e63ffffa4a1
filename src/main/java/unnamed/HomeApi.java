/*
 * Declares Retrofit endpoints for home feeds, page components, orders, sign-in status, favorites,
 * counts and location lookups. Each returns an RxJava Observable of an HttpResponse wrapper around
 * the typed payload. POST methods take a prebuilt RequestBody, so callers serialize the payload
 * themselves. GET methods take either nothing or a query map whose entries become URL query
 * parameters. Paths resolve against the base URL of the Retrofit instance that creates this
 * interface, and a request is sent only when its Observable is subscribed.
 */
package unnamed;

import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.mine.order.model.OrderEntityV2;
import com.prisavex.fx.activity.mine.order.model.OrderType;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.home.model.HotKeyWordEntity;
import com.prisavex.fx.fragment.home.model.RecommendProductBean;
import com.prisavex.fx.fragment.model.ContentIdsEntity;
import com.prisavex.fx.fragment.model.CountEntity;
import com.prisavex.fx.fragment.model.HomeFeedsEntity;
import com.prisavex.fx.fragment.model.HomeSmartEntity;
import com.prisavex.fx.fragment.model.LifeShopEntity;
import com.prisavex.fx.fragment.model.LivePermissionEntity;
import com.prisavex.fx.fragment.model.SignEntity;
import com.prisavex.fx.fragment.model.StyleEntity;
import com.prisavex.fx.fragment.model.UserCompleteEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

//其它组件接口
public interface HomeApi {

    //首页列表接口url
    @POST("/online/search/search/queryFeeds")
    Observable<HttpResponse<List<HomeFeedsEntity>>> queryFeeds(@Body RequestBody body);

    /**
     * A bare GET with no parameters that returns a single style configuration object.
     */
    @GET("/online/capi/home/getHomePageStyleConfig")
    Observable<HttpResponse<StyleEntity>> getHomePageStyleConfig();

    /**
     * queryPageComponentBeanList posts to this same path but reads the response as a list of
     * PageComponentsBean, so the two differ only in how the JSON payload is deserialized.
     */
    @POST("/online/capi/component/queryPageComponentList")
    Observable<HttpResponse<PageContentEntity>> queryPageComponentList(@Body RequestBody around);

    //更新订单列表接口  我的订单
    @POST("/online/capi/order/myOrder")
    Observable<HttpResponse<ArrayList<OrderEntityV2>>> getMyOrder(@Body RequestBody body);
    //获取签到状态
    @GET("/online/capi/home/isUserSign")
    Observable<HttpResponse<SignEntity>> isUserSign(@QueryMap Map<String, Object> params);

    /**
     * Uses a different path from queryPageComponentList but deserializes into the same
     * PageContentEntity type.
     */
    @POST("/online/capi/component/getPageComponents")
    Observable<HttpResponse<PageContentEntity>> getPageComponents(@Body RequestBody body);

    //获取收藏ids列表
    @GET("/online/cms-api/user/userCollectContentIds")
    Observable<HttpResponse<ContentIdsEntity>> getUserCollectContentIds(@QueryMap Map<String, Object> params);

    /**
     * The payload is read as a list of LifeShopEntity items rather than a single object.
     */
    @POST("/online/capi/component/dataListByComponentCode")
    Observable<HttpResponse<List<LifeShopEntity>>> getDataListByComponentCode(@Body RequestBody body);

    /**
     * Posts the given body and expects a single LivePermissionEntity inside the response wrapper.
     */
    @POST("/online/capi/cms/livePushPermission")
    Observable<HttpResponse<LivePermissionEntity>> getLivePushPermission(@Body RequestBody body);

    //未完成订单接口url
    @POST("/online/capi/order/queryUnFinishedOrder")
    Observable<HttpResponse<ArrayList<OrderEntityV2>>> queryUnFinishedOrder(@Body RequestBody body);

    //获取推荐商品
    @POST("/online/capi/component/getRecommendProductByCode")
    Observable<HttpResponse<List<RecommendProductBean>>> getRecommendProductByCode(@Body RequestBody body);


    //获取数量
    @GET("/online/capi/uc/getCount")
    Observable<HttpResponse<CountEntity>> getCount(@QueryMap Map<String, Object> params);


    //按经纬度查询
    @GET("/api/app/smartSource/querySourceByLatAndLgt")
    Observable<HttpResponse<HomeSmartEntity>> querySourceByLatAndLgt(@QueryMap Map<String, Object> params);

    //查询某一页所有组件信息
    @POST("/online/capi/component/queryPageComponentList")
    Observable<HttpResponse<List<PageContentEntity.PageComponentsBean>>> queryPageComponentBeanList(@Body RequestBody around);

    //查询热门关键词
    @GET("/online/capi/component/getHotWord")
    Observable<HttpResponse<HotKeyWordEntity >> getHotWord();

    //查询广告和推荐商品
    @POST("/online/capi/component/getAdAndRecommendedProduct")
    Observable<HttpResponse<List<HomeFeedsEntity>>> getAdAndRecommendedProduct(@Body RequestBody body);


    //判断会员信息是否完善
    @POST("/online/capi/fcrm/checkMemberInfoIsComplete")
    Observable<HttpResponse<UserCompleteEntity>> checkMemberInfoIsComplete(@Body RequestBody body);


    //查询我的订单类型
    @POST("/online/capi/order/getMyOrderType")
    Observable<HttpResponse<ArrayList<OrderType>>> getMyOrderType(@Body RequestBody body);


}
