/*
 * Links an image URL to a product code, with a sort order and a type.
 */
package com.prisavex.fx.activity.home.search.model

data class Img(
    val productCode: String?,
    val productMiddleId: Int,
    val sort: Int,
    val type: Int,
    val url: String?,
)
