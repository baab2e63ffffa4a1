/*
 * Title and subtitle pair, both nullable, held in a ThemeResDTO's typeList.
 */
package com.prisavex.fx.activity.home.search.model

data class TypeResDTO(
    val title: String?,
    val subtitle: String?
)
