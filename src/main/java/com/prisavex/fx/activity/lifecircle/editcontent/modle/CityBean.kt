/*
 * Wraps a list of CityEntity groups under the locations field.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.modle

data class CityBean(
    var locations: List<CityEntity>
)
