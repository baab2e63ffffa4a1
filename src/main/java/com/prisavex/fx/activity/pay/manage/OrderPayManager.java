/*
 * Builds and starts the payment-related network calls. Each method turns the caller's parameter
 * map into a request and gets a PayBaseApi proxy from FxRequestUtil, using either its default base
 * URL or the pay or shop base URL. It then passes the resulting Observable and the caller's
 * Observer to toSubscribe from BaseManager. POST methods serialize the map into a JSON body with a
 * new Gson each call, GET methods pass the map as query parameters, and some methods also forward
 * a header map.
 */
package com.prisavex.fx.activity.pay.manage;

import com.google.gson.Gson;
import com.prisavex.fx.activity.pay.model.CardPayEntity;
import com.prisavex.fx.activity.pay.model.GroupOrderEntity;
import com.prisavex.fx.activity.pay.model.OrderDeliveryBean;
import com.prisavex.fx.activity.pay.model.OrderPayInfo;
import com.prisavex.fx.activity.pay.model.OrderPayTypeEntity;
import com.prisavex.fx.activity.pay.model.OrderPrepayEntity;
import com.prisavex.fx.activity.pay.model.OrderRecommendEntity;
import com.prisavex.fx.base.network.BaseManager;
import com.prisavex.fx.base.network.FxRequestUtil;
import com.prisavex.fx.base.network.HttpResponse;
import com.prisavex.fx.fragment.model.ActiveBannerEntity;
import com.prisavex.fx.https.HttpUrl;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPayManager extends BaseManager {

    // 增值包-获取微信支付的请求信息（增值包商品, API）
    public void getWechatInfoForGoods(Map<String, Object> map, Observer observer) {
        // A map such as {"goodsId": 5} becomes the body {"goodsId":5}; an empty map sends {} and a
        // null map sends the literal null.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getWechatInfoForGoods(reqData);
        toSubscribe(observable, observer);
    }

    // 增值包-获取支付宝支付的请求信息(增值包商品)
    public void getAlipayInfoForGoods(Map<String, Object> map, Observer observer) {
        Gson gson = new Gson();
        String body = gson.toJson(map);
        // This charset spelling differs from the WeChat variant but names the same UTF-8 encoding.
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getAlipayInfoForGoods(reqData);
        toSubscribe(observable, observer);
    }

    // 绑卡支付（招行）
    public void getBandCardPayInfo(Map<String, Object> map, Observer observer) {
        // Same JSON flow as above, but the reply is typed as CardPayEntity, so the Observer
        // receives an HttpResponse of that type.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<CardPayEntity>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getBandCardPayInfo(reqData);
        toSubscribe(observable, observer);
    }

    // 活动入口
    public void getActiveBannerData(Map<String, Object> map, Observer observer) {
        // GET call: map entries become query parameters and nothing is serialized. The banner
        // section is fixed in the API path.
        Observable<HttpResponse<List<ActiveBannerEntity>>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .doLoadActiveBannerData(map);
        toSubscribe(observable, observer);
    }

    // 订单收银台-创建一个微信支付对象（本店订单）
    public void getWechatInfoForFostay(Map<String, Object> map, Observer observer) {
        // This and the Alipay variant below post to the same charges path with identical body
        // building, so the payment channel can only be told apart by the map contents.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getWechatInfoForFostay(reqData);
        toSubscribe(observable, observer);
    }

    // 订单收银台-创建一个支付宝支付对象(本店订单)
    public void getAlipayInfoForFostay(Map<String, Object> map, Observer observer) {
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getAlipayInfoForFostay(reqData);
        toSubscribe(observable, observer);
    }

    // 创建一个微信支付对象（食品和零售业 API）
    public void getWechatInfoForTCProduct(Map<String, Object> header, Map<String, Object> params, Observer observer) {
        // Only params go into the body, while the header map is sent as HTTP headers. The Alipay
        // variant below shares this path and this split.
        Gson gson = new Gson();
        String body = gson.toJson(params);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getWechatInfoForTCProduct(header, reqData);
        toSubscribe(observable, observer);
    }

    // 创建一个支付宝支付对象(食品和零售业 API)
    public void getAlipayInfoForTCProduct(Map<String, Object> header, Map<String, Object> params, Observer observer) {
        Gson gson = new Gson();
        String body = gson.toJson(params);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .getAlipayInfoForTCProduct(header, reqData);
        toSubscribe(observable, observer);
    }

    // 订单收银台-查询订单支持的支付方式
    public void getOrderOrPayTypeData(Map<String, Object> header, Map<String, Object> map, Observer observer) {
        // Built against PAY_BASE_URL instead of the default base, like the other cashier calls
        // that follow.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<OrderPayTypeEntity>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class, HttpUrl.PAY_BASE_URL)
                .getOrderOrPayTypeData(header, reqData);
        toSubscribe(observable, observer);
    }

    // 订单收银台-订单预支付
    public void getOrderPrepayData(Map<String, Object> header, Map<String, Object> map, Observer observer) {
        // The prepay reply arrives as OrderPrepayEntity, and the header map goes out as request
        // headers alongside the JSON body.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<OrderPrepayEntity>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class, HttpUrl.PAY_BASE_URL)
                .getOrderPrepayData(header, reqData);
        toSubscribe(observable, observer);
    }

    // 订单收银台-查询支付结果(用户扫码支付)
    public void queryOrderInfoData(Map<String, Object> map, Observer observer) {
        // Unlike queryOrderStatusData, this status query sends no header map, only the JSON body.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<OrderPayInfo>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class, HttpUrl.PAY_BASE_URL)
                .queryOrderPayInfoData(reqData);
        toSubscribe(observable, observer);
    }

    // 订单收银台-查询订单支付状态
    public void queryOrderStatusData(Map<String, Object> header, Map<String, Object> map, Observer observer) {
        // Both status queries decode their replies into OrderPayInfo.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<OrderPayInfo>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class, HttpUrl.PAY_BASE_URL)
                .queryOrderStatusData(header, reqData);
        toSubscribe(observable, observer);
    }

    // 查询团购订单信息（本店订单）
    public void queryGroupOrderInfo(Map<String, Object> map, Observer observer) {
        // GET with query parameters against the default base URL; the reply decodes into
        // GroupOrderEntity.
        Observable<HttpResponse<GroupOrderEntity>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .queryGroupOrderInfo(map);
        toSubscribe(observable, observer);
    }

    // 订单收银台-投诉上报
    public void postOrderErrorNotify(Map<String, Object> map, Observer observer) {
        // The complaint report's reply body is left untyped as Object.
        Gson gson = new Gson();
        String body = gson.toJson(map);
        RequestBody reqData = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        Observable<HttpResponse<Object>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class, HttpUrl.PAY_BASE_URL)
                .postOrderErrorNotify(reqData);
        toSubscribe(observable, observer);
    }

    // 拉起精选推荐商品
    public void loadRecommendProductData(Map<String, Object> map, Observer observer) {
        // Query-parameter GET whose reply decodes into OrderRecommendEntity.
        Observable<HttpResponse<OrderRecommendEntity>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class)
                .loadRecommendProductData(map);
        toSubscribe(observable, observer);
    }

    // 商城-查询订单详情列表
    public void getGoodsOrderInfo(Map<String, Object> map, Observer observer) {
        // Uses the shop base URL, and the reply is a list of OrderDeliveryBean items.
        Observable<HttpResponse<List<OrderDeliveryBean>>> observable = FxRequestUtil.getInstance().build(PayBaseApi.class, HttpUrl.BASE_SHOP_URL)
                .getGoodsOrderInfo(map);
        toSubscribe(observable, observer);
    }

}
