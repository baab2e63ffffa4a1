/*
 * Holds one booking order's identifiers, status, product and area fields, a success flag with
 * numeric code and message, an optional detail link and a live-check object.
 */
package com.prisavex.fx.activity.hotel.order.model

import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckDTOEntity

/**
 * Every property is a nullable var, so readers must null-check each one; only available and code
 * have non-null defaults (false and 0).
 */
class ResCreateBookingEntity (
    var adultNum: String? = null,
    var departureDate: String? = null,
    var isAgent: Int? = null,
    var orderId: String? = null,
    var orderStatus: String? = null,
    var productId: String? = null,
    var productType: String? = null,
    var subOrderIdList: List<Any>? = null,
    var typeArea: String? = null,
    var userProcessId: String? = null,
    var available: Boolean? = false,
    var code: Int? = 0,
    var msg: String? = null,
    var detailLinkUrl: String? = null,
    var liveCheckDTO: LiveCheckDTOEntity? = null
)
