/*
 * Wraps a single Extension, which stays null unless it is set.
 */
package com.prisavex.fx.activity.hotel.detail.model.res

data class ExtensionEntity(
    var extension: Extension? = null
)
