package com.prisavex.fx.activity.hotel.detail.model

/**
 * A row of the facilities sheet: itemTye 0 a group heading, 1 a facility.
 */
class HotelFacilitiesEntity(
    var itemTye: Int = 0,
    var name: String? = null
)
