package unnamed;

import com.prisavex.fx.activity.mine.coupon.model.CouponEntity;

import java.util.List;

/**
 * 优惠券回调: the usable coupons (null when the request failed) and the result of an exchange.
 */
public interface CouponView extends UploadCallbackBase {
    void onCouponsLoaded(List<CouponEntity> coupons);

    void onExchangeSuccess(Object response);
}
