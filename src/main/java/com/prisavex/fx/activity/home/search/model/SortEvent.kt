package com.prisavex.fx.activity.home.search.model

/**
 * 排序选择: the chosen position in the sort list and its label.
 */
data class SortEvent(
    val position: Int,
    val name: String?
)
