/*
 * Theme option with mutable isCheck and quickFilter flags; typeList defaults empty.
 */
package com.prisavex.fx.activity.home.search.model

data class ThemeResDTO(
    val name: String?,
    val code: String?,
    var isCheck: Boolean,
    var quickFilter: Boolean,
    val typeList: List<TypeResDTO> = ArrayList()
)
