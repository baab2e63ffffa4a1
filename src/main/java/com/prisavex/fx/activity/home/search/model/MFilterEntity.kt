/*
 * Holds a filter with its code, parent code, checked and quick-filter flags, and a mutable
 * child-option list that starts empty.
 */
package com.prisavex.fx.activity.home.search.model

data class MFilterEntity(
    var name: String?,
    var code: String?,
    var isCheck:Boolean,
    var parentCode: String?,
    var quickFilter: Boolean,
    var typeList: MutableList<MFilterChildEntity> = mutableListOf(),
)
