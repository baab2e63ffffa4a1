/*
 * Wraps at most one EmailEntity, which may be null.
 */
package com.prisavex.fx.activity.idcardocr.module

data class EmailListEntity(
    val emails: EmailEntity?
)
