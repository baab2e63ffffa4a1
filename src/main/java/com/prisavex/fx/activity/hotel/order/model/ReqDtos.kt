/*
 * Gathers the fields that ReqCreateBookingEntity wraps, all as mutable nullable properties
 * defaulting to null. They include the hotel and room type ids, price totals, coupon values, the
 * contact, company, UTM and optional-resource objects, and the passenger list.
 */
package com.prisavex.fx.activity.hotel.order.model

/**
 * isDocking, typeOrigin and isIntegral are Ints rather than Booleans.
 */
class ReqDtos(
    var bookPriceTotal: Double? = null,
    var channelCode: String? = null,
    var cmsSource: String? = null,
    var companyDTO: CompanyDTO? = null,
    var couponId: String? = null,
    var ecoupon: String? = null,
    var hotelId: Int? = null,
    var isDocking: Int? = null,
    var optionalResource: OptionalResource? = null,
    var orderContactsDTO: OrderContactsDTO? = null,
    var passengerDTOs: List<PassengerDTO>? = null,
    var roomTypeId: Int? = null,
    var switchCode: String? = null,
    var typeOrigin: Int? = null,
    var userRemark: String? = null,
    var userRemarkEN: String? = null,
    var bookOriginalPriceTotal: Double? = null,
    var orderUtmDTO: OrderUtmDTO? = null,
    var isIntegral: Int? = null
)
