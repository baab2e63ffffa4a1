/*
 * Immutable category with a tabName, and string lists of subCategory, priceRange and subTagName
 * values.
 */
package com.prisavex.fx.activity.mine.balance.model

data class Category(
    val name: String,
    val subCategory: List<String>,
    val priceRange: List<String>,
    val subTagName: List<String>,
    val tabName: String
)
