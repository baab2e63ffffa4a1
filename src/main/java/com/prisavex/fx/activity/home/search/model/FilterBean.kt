package com.prisavex.fx.activity.home.search.model

/**
 * 搜索筛选项: code b..e names the request list a checked item goes to; isCheck is toggled in place
 * by the filter popup.
 */
data class FilterBean(
    var code: String? = null,
    var category: String? = null,
    var items: MutableList<ItemsBean> = mutableListOf()
) {
    data class ItemsBean(
        var item: String? = null,
        var isCheck: Boolean = false
    )
}
