/*
 * Holds a category as an integer id paired with a nullable display name.
 */
package com.prisavex.fx.activity.home.search.model

data class CategoryInfo(
    val categoryId: Int,
    val categoryName: String?
)
