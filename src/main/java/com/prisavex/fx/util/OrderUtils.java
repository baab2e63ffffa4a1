/*
 * Builds explicit intents that open OrderPayActivity. One variant puts each order field into its
 * own string extra, and the other puts a single JSPayEntity extra. The receiving screen must read
 * the same key names used here.
 */
package com.prisavex.fx.util;

import android.content.Context;
import android.content.Intent;

import com.prisavex.fx.activity.pay.OrderPayActivity;
import com.prisavex.fx.webutils.jsbridge.model.JSPayEntity;

public class OrderUtils {

    /**
     * 支付
     *
     * @param context                 context
     * @param id                      id
     * @param price                   价格
     * @param title                   产品标题/描述
     * @param payType                 支付方式
     * @param url                     url
     * @param tradeType               支付交易类型
     * @param supperUrl               supperUrl
     * @param usingType               支付功能区分
     * @param extraNo                 额外的订单信息
     * @param client                  客户端
     * @param param1                  参数1
     * @param productId               购买产品的id
     */
    public static void goToPayActivity(Context context,
                                      String id,
                                      String price,
                                      String title,
                                      String payType,
                                      String url,
                                      String tradeType,
                                      String supperUrl,
                                      String usingType,
                                      String extraNo,
                                      String client,
                                      String param1,
                                      String productId) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        intent.putExtra("title", title);
        // The pay type goes under the key "ptype", not under its parameter name.
        intent.putExtra("ptype", payType);
        intent.putExtra("url", url);
        intent.putExtra("tradeType", tradeType);
        intent.putExtra("supperUrl", supperUrl);
        intent.putExtra("usingType", usingType);
        intent.putExtra("extraNo", extraNo);
        intent.putExtra("client", client);
        intent.putExtra("param1", param1);
        intent.putExtra("productId", productId);
        // The target is resolved against the caller's package through the given context.
        intent.setClass(context, OrderPayActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转支付页面对象
     *
     * @param context
     * @param payEntity
     */
    public static void goToPayActivity(Context context,
                                      JSPayEntity payEntity) {
        Intent intent = new Intent();
        // This putExtra overload only compiles because JSPayEntity is Serializable or Parcelable,
        // so the entity travels as a single extra.
        intent.putExtra("payEntity", payEntity);
        intent.setClass(context, OrderPayActivity.class);
        context.startActivity(intent);
    }

    /**
     * 选择优惠券（空实现）
     */
    public static void goToSelectCouponActivity(Context ignore,
                                                String ignore1,
                                                String ignore2,
                                                String ignore3,
                                                String ignore_c,
                                                String ignore4) {
    }
}
