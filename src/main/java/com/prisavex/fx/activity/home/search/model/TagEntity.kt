package com.prisavex.fx.activity.home.search.model

/**
 * 商品标签: labelType picks the tag style (1, 2, or any other value for the plain style).
 */
class TagEntity {
    var name: String? = null
    var labelType: Int = 0
}
