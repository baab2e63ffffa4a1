/*
 * Mutable tag string and integer type; the no-argument constructor gives null and 0.
 */
package com.prisavex.fx.fragment.home.model

data class VipSalesTagEntity(
    var tag: String? = null,
    var type: Int = 0
)
