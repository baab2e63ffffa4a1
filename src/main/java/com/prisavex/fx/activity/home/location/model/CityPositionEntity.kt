/*
 * A data class pairing a position code with a position name, compared by value.
 */
package com.prisavex.fx.activity.home.location.model

data class CityPositionEntity(val postionCode: String, val postionName: String) {
}
