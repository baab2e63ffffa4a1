package com.prisavex.fx.activity.home.search.model

//搜索页内容
data class SearchContentEntity(
    val paginationDTO: PaginationDTO?,
    /**
     * 热门搜索
     * 最近搜索
     */
    val publicData: List<SearchContentPublicData>?,
    val resDTOS: List<SearchContentResDTOS>?,
)
