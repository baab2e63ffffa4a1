/*
 * Pairs a city's display name with its location identifier string.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

data class CityInfoDTO(val name: String, val locationId: String)
