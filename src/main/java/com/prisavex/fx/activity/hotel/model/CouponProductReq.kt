/*
 * Carries a brand ID, an untyped goods request list and product type.
 */
package com.prisavex.fx.activity.hotel.model

data class CouponProductReq(
    var brandId: String?,
    var couponGoodReqList: List<Any>?,
    var productType: Int?
)
