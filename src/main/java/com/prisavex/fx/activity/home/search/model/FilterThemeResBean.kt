/*
 * Pairs a nullable name with a mutable string list that starts empty.
 */
package com.prisavex.fx.activity.home.search.model

data class FilterThemeResBean(
    var name: String?,
    var values: MutableList<String> = mutableListOf()
)
