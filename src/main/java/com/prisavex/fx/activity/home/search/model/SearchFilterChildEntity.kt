package com.prisavex.fx.activity.home.search.model

/**
 * 搜索过滤
 */
data class SearchFilterChildEntity(
    val name: String?,
    val check: Boolean
)
