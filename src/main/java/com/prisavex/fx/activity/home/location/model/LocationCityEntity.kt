/*
 * Bundles hot cities and city entries for one initial; item type defaults to 3.
 */
package com.prisavex.fx.activity.home.location.model

import com.prisavex.fx.activity.common.model.ContentBean

data class LocationCityEntity(
    var hotCity: List<ContentBean>,
    val itemType: Int = 3,
    val cityInfoResDTOList: List<CityInfoResDTO>,
    val cityfirstCode: String
)
