/*
 * Models one hotel search filter with a nullable code and name, plus child options that default to
 * an empty list.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class SearchHotelFilterEntity(
    var code: String?,
    var name: String?,
    val childrens: MutableList<SearchFilterChild>? = mutableListOf()
)
