/*
 * Holds a nullable parent product type name that defaults to null, so it can be built with no
 * arguments.
 */
package com.prisavex.fx.activity.home.search.model

data class SearchCategoryEntity(
    val parentProductTypeName: String? = null
)
