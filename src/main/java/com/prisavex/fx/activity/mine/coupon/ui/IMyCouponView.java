/*
 * Declares the coupon view callbacks: the coupon list, which is null when loading fails, and the
 * raw exchange result.
 */
package com.prisavex.fx.activity.mine.coupon.ui;

import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;
import com.prisavex.fx.base.view.IBaseView;

import java.util.List;

public interface IMyCouponView extends IBaseView {
    void onLoadMyCouponResult(List<CouponEntity> couponDatas);

    void onExchangeCouponResult(Object object);
}
