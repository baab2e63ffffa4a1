/*
 * Groups cities under one character, with hot-city content items and an item type that defaults to
 * 2.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

import com.prisavex.fx.activity.common.model.ContentBean

data class CityEntity(
    var hotCity: List<ContentBean>,
    val itemType: Int = 2,
    val locations: MutableList<CityInfoDTO>,
    val character: String
)
