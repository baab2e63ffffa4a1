package com.prisavex.fx.constants;

/************************************
 * 优惠券类型参数
 */
public class CouponConstants {
    /** 标识优惠券类型的参数，返现券 */
    public static final String COUPON_TYPE_ZERO = "zero";

    /** 标识优惠券类型的参数，折扣券 */
    public static final String COUPON_TYPE_DISCOUNT = "discount";

    /** 标识优惠券类型的参数，直减券 */
    public static final String COUPON_TYPE_REDUCE = "reduce";

    /** 标识优惠券类型的参数，免费券 */
    public static final String COUPON_TYPE_FREE = "free";

    /** 标识优惠券类型的参数，医院券 */
    public static final String COUPON_TYPE_HOSPITAL = "hospital";
}
