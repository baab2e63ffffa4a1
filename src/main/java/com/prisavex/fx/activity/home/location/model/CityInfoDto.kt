/*
 * A Serializable data class describing one city by id, name, abbreviation, initial, letter, area
 * and hot flag.
 */
package com.prisavex.fx.activity.home.location.model

import java.io.Serializable

data class CityInfoDto(
    val cityAbbr: String,
    val cityAreaRang: Any,
    val cityHotFlag: Int,
    val cityId: String,
    val cityInitial: String,
    val cityLetter: String,
    val cityName: String
) : Serializable {}
