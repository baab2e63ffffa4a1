/*
 * Describes one selectable room offer: guest counts, beds, rate plan, cancellation rules, stay
 * dates and prices. Every constructor parameter defaults to null, so callers may pass any subset
 * by name.
 */
package com.prisavex.fx.activity.hotel.order.model

import com.prisavex.fx.activity.hotel.detail.model.res.CancelPoliciesEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeItemEntity
import com.prisavex.fx.activity.hotel.detail.model.res.PriceDetailsEntity

class OptionalResource(
    var adultNum: Int? = null,
    var childNum: Int? = null,
    var hotelBeds: List<HotelRoomBedTypeItemEntity>? = null,
    var likeBedType: Int? = null,
    var linkUrl: String? = null,
    var num: Int? = null,
    var ratePlanCode: String? = null,
    var ratePlanName: String? = null,
    var rateplanRuleDTOS: List<CancelPoliciesEntity>? = null,
    var usingEndDate: String? = null,
    var usingStartDate: String? = null,
    var ratePlanOtherPriceDTOS:FohotelRatePlanOtherPriceDTO? = null,
    var ratePlanPriceDTOS:List<PriceDetailsEntity>? = null,
    var childAges: List<Int>? = null,
)
{

}
