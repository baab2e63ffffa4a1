/*
 * Pairs a city name with its locationId string.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

data class CityInfoDTO (val name: String,val locationId: String)
