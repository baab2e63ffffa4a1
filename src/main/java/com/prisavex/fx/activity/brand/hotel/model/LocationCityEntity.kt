/*
 * Bundles hot cities and city info records under one first code.
 */
package com.prisavex.fx.activity.brand.hotel.model

import com.prisavex.fx.activity.common.model.ContentBean

/**
 * Only hotCity is var, so it can be swapped after construction, and itemType defaults to 3.
 */
data class LocationCityEntity(var hotCity: List<ContentBean>,
                              val itemType: Int = 3,
                              val cityInfoResDTOList: List<CityInfoResDTO>,
                              val cityfirstCode: String) {


}
