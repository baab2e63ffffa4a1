/*
 * Carries paging values: page number, page size and total item count.
 */
package com.prisavex.fx.activity.home.search.model

data class PaginationDTO(
    val pageNumber: Int,
    val pageSize: Int,
    val totalCount: Int
)
