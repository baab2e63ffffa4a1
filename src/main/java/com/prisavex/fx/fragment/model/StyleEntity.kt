/*
 * Immutable value object holding a single boolean, homePageStyleFlag.
 */
package com.prisavex.fx.fragment.model

data class StyleEntity(
    val homePageStyleFlag: Boolean,
)
