package com.prisavex.fx.activity.im.model

/**
 * One page of a paged list: its rows and the paging of the whole list.
 */
data class PageData<T>(
    var data: ArrayList<T>? = null,
    var page: Page? = null
) {
    data class Page(var pageNo: Int = 0, var totalCount: Int = 0)
}
