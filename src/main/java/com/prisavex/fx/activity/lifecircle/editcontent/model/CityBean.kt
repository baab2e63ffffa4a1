/*
 * Holds the mutable list of city groups returned as locations.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.model

data class CityBean(
    var locations: MutableList<CityEntity>
)
