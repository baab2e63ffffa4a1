/*
 * Retrofit service description for payment, cashier, banner, group-order, recommendation and
 * shop-order endpoints, called from OrderPayManager. Every method returns an RxJava Observable of
 * HttpResponse wrapping a typed result. POST methods take a ready-made RequestBody, and some also
 * take a header map whose entries become request headers. GET methods take a map that Retrofit
 * turns into query parameters. All paths begin with a slash, so Retrofit resolves them against the
 * host of whichever base URL built the proxy and drops any path segment in that base URL.
 */
package com.prisavex.fx.activity.pay.manage;

import com.prisavex.fx.activity.pay.model.CardPayEntity;
import com.prisavex.fx.activity.pay.model.GroupOrderEntity;
import com.prisavex.fx.activity.pay.model.OrderDeliveryBean;
import com.prisavex.fx.activity.pay.model.OrderPayInfo;
import com.prisavex.fx.activity.pay.model.OrderPayTypeEntity;
import com.prisavex.fx.activity.pay.model.OrderPrepayEntity;
import com.prisavex.fx.activity.pay.model.OrderRecommendEntity;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PayBaseApi {

    /**
     * 增值包-获取微信支付的请求信息（增值包商品, API）
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/online/capi/pay/wxPay")
    Observable<HttpResponse<Object>> getWechatInfoForGoods(@Body RequestBody body);

    /**
     * 增值包-获取支付宝支付的请求信息(增值包商品)
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/online/capi/pay/aliPay")
    Observable<HttpResponse<Object>> getAlipayInfoForGoods(@Body RequestBody body);

    /**
     * 绑卡支付（招行）
     */
    @POST("/sys/order/pay/topay")
    Observable<HttpResponse<CardPayEntity>> getBandCardPayInfo(@Body RequestBody body);

    /**
     * 活动入口
     */
    @GET("/api/cms/banners/SECTION_PAY_BANNER")
    Observable<HttpResponse<List<ActiveBannerEntity>>> doLoadActiveBannerData(@QueryMap Map<String, Object> param);

    /**
     * 订单收银台-创建一个微信支付对象（本店订单）
     */
    @POST("/online/order/pay/charges")
    Observable<HttpResponse<Object>> getWechatInfoForFostay(@Body RequestBody body);

    /**
     * 订单收银台-创建一个支付宝支付对象(本店订单)
     */
    @POST("/online/order/pay/charges")
    Observable<HttpResponse<Object>> getAlipayInfoForFostay(@Body RequestBody body);

    /**
     * 创建一个微信支付对象（食品和零售业 API）
     */
    @POST("/online/capi/pay/tcOrderPay")
    Observable<HttpResponse<Object>> getWechatInfoForTCProduct(@HeaderMap Map<String, Object> header, @Body RequestBody body);

    /**
     * 创建一个支付宝支付对象(食品和零售业 API)
     */
    @POST("/online/capi/pay/tcOrderPay")
    Observable<HttpResponse<Object>> getAlipayInfoForTCProduct(@HeaderMap Map<String, Object> header, @Body RequestBody body);

    /**
     * 订单收银台-查询订单支持的支付方式
     */
    @POST("/api/cashier/order/query")
    Observable<HttpResponse<OrderPayTypeEntity>> getOrderOrPayTypeData(@HeaderMap Map<String, Object> header, @Body RequestBody body);

    /**
     * 订单收银台-订单预支付
     */
    @POST("/api/cashier/prepay")
    Observable<HttpResponse<OrderPrepayEntity>> getOrderPrepayData(@HeaderMap Map<String, Object> header, @Body RequestBody body);

    /**
     * 订单收银台-查询支付结果(用户扫码支付)
     */
    @POST("/api/cashier/paymentstatus/query")
    Observable<HttpResponse<OrderPayInfo>> queryOrderPayInfoData(@Body RequestBody body);

    /**
     * 订单收银台-查询订单支付状态
     */
    @POST("/api/cashier/order/status/query")
    Observable<HttpResponse<OrderPayInfo>> queryOrderStatusData(@HeaderMap Map<String, Object> header, @Body RequestBody body);

    /**
     * 查询团购订单信息（本店订单）
     */
    @GET("/online/cms-api/activity/getGroupInfo")
    Observable<HttpResponse<GroupOrderEntity>> queryGroupOrderInfo(@QueryMap Map<String, Object> param);

    /**
     * 订单收银台-投诉上报
     */
    @POST("/api/cashier/order/status/notify")
    Observable<HttpResponse<Object>> postOrderErrorNotify(@Body RequestBody body);

    /**
     * 拉起精选推荐商品
     */
    @GET("/online/capi/component/getChoiceRecommendProduct")
    Observable<HttpResponse<OrderRecommendEntity>> loadRecommendProductData(@QueryMap Map<String, Object> param);

    /**
     * 商城-查询订单详情列表
     */
    @GET("/buyer-api/trade/orders/payResult")
    Observable<HttpResponse<List<OrderDeliveryBean>>> getGoodsOrderInfo(@QueryMap Map<String, Object> param);
}
