/*
 * Pairs a nullable frozen flag with an optional tip about a user.
 */
package com.prisavex.fx.activity.albion.details.model

data class ResUserFrozenEntity(
    var frozen: Boolean? = null,
    var tip: String? = null
)
