package com.prisavex.fx.activity.home.search.model

/**
 * 搜索联想词. keyword may hold markup; position is the 1-based rank set when the row is clicked.
 */
data class SearchKeyEntity(
    var keyword: String? = null,
    var word: String? = null,
    var iconUrl: String? = null,
    var linkUrl: String? = null,
    var type2: String? = null,
    var productStartPrice: Double = 0.0,
    var position: Int = 0
)
