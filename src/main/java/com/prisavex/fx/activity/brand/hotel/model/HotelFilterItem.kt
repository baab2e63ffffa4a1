/*
 * Holds one filter entry: a code, a name and a numeric status, plus lists of child names and
 * business circles, with equality and copy from the data class.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class HotelFilterItem(
        val childrens: List<String>,
        val businesscircles: List<HotelFilterBusinesscircle>,
        val code: String,
        val name: String,
        val staus: Int) {
}
