/*
 * A Serializable bundle of station city and CMS info lists together with a version string.
 */
package com.prisavex.fx.activity.home.location.model

import java.io.Serializable

data class HomeLocationEntity(
    val stationCityInfoDtoList: List<StationCityInfoDto>,
    val stationCmsInfoDtoList: List<StationCmsInfoDto>,
    val version: String
) : Serializable {

}
