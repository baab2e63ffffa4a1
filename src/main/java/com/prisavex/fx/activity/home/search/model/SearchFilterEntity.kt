/*
 * One filter option with its check state and nested themes; only childIsNotNull is mutable.
 */
package com.prisavex.fx.activity.home.search.model

data class SearchFilterEntity(
    val code: String?,
    val name: String?,
    val check: Boolean,
    val sortMap: Any?,
    var childIsNotNull: Boolean,
    val themeResDTOList: List<ThemeResDTO> = ArrayList()
)
