/*
 * Describes one product with nullable text fields plus an integer price and type code.
 */
package com.prisavex.fx.activity.home.search.model

data class GoodResDTO(
    val imgUrl: String?,
    val productId: String?,
    val productName: String?,
    val productPrice: Int,
    val productType: Int,
    val productTypeName: String?,
    val productUrl: String?
)
