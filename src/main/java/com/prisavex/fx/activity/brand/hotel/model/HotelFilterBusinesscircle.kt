/*
 * A business-circle filter option with a count; the mutable checked flag is part of equals, so
 * toggling it changes equality.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class HotelFilterBusinesscircle(
    val count: Int,
    val name: String,
    var checked: Boolean
)
