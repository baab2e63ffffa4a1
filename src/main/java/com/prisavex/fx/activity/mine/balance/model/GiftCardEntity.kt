/*
 * Holds one page of GiftCard records plus paging numbers and a total.
 */
package com.prisavex.fx.activity.mine.balance.model

data class GiftCardEntity(
    val pageNumber: Int,
    val pageSize: Int,
    val recordList: List<GiftCard>,
    val total: Int
)
