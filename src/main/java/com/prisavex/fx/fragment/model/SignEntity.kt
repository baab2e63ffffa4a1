/*
 * Carries a single boolean field, sign, as an immutable data class.
 */
package com.prisavex.fx.fragment.model

data class SignEntity(
    val sign: Boolean
)
