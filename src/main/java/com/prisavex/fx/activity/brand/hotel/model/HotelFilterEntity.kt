/*
 * Groups a filter's code and name with its business circles, items and type strings.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class HotelFilterEntity(
    val businesscircles: List<HotelFilterBusinesscircle>,
    val code: String,
    val items: List<HotelFilterItem>,
    val name: String,
    val types: List<String>,
)
