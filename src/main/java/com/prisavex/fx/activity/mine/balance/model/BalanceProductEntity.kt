/*
 * One immutable page of Product items, with its Category list, pageNum, pageSize and total count.
 */
package com.prisavex.fx.activity.mine.balance.model

data class BalanceProductEntity(
    val categories: List<Category>,
    val pageNum: Int,
    val pageSize: Int,
    val productList: List<Product>,
    val total: Int
)
