/*
 * Serializable group of cities under one initial, with a mutable item type.
 */
package com.prisavex.fx.activity.home.location.model

import java.io.Serializable

data class StationCityInfoDto(
    val cityInfoDtoList: List<CityInfoDto>,
    val cityInitial: String,
    var itemType: Int
):Serializable
