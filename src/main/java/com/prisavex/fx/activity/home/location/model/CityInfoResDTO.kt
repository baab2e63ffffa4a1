/*
 * A data class pairing a city name with an id, compared by both values.
 */
package com.prisavex.fx.activity.home.location.model

data class CityInfoResDTO(val cityName: String, val id: String) {
}
