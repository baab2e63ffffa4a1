/*
 * Holds a nullable brand ID, platform ID and terminal as mutable fields.
 */
package com.prisavex.fx.activity.hotel.model

data class CouponPlatformDTO (
    var brandId:String?,
    var platformId:Int?,
    var terminal:String?
)
