package com.prisavex.fx.activity.home.search.model

import java.io.Serializable

/**
 * 搜索历史: cached as a LinkedList, so it must stay Serializable. A linkUrl opens that page
 * instead of a keyword search.
 */
class HistoryKeyEntity : Serializable {
    var iconUrl: String? = null
    var keyword: String? = null
    var linkUrl: String? = null
}
