/*
 * Declares coupon loading and coupon exchange, each driven by a map of request parameters.
 */
package com.prisavex.fx.activity.mine.coupon.presenter;

import java.util.Map;

public interface ICouponPresenter {
    void doLoadMyCouponData(Map<String, Object> map);

    void doExchangeCoupon(Map<String, Object> map);
}
