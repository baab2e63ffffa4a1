/*
 * Pairs a city name with its string id, compared by value.
 */
package com.prisavex.fx.activity.brand.hotel.model

data class CityInfoResDTO(
    val cityName: String,
    val id: String
)
