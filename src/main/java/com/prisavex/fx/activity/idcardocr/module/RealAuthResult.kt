/*
 * Carries a single read-only Boolean, isSyncBirthday, as a result value.
 */
package com.prisavex.fx.activity.idcardocr.module

data class RealAuthResult(
    val isSyncBirthday: Boolean
)
