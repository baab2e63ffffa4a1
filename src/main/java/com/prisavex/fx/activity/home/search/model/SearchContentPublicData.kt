/*
 * Groups nullable SearchContentResDTOS entries under a nullable parent label name.
 */
package com.prisavex.fx.activity.home.search.model

data class SearchContentPublicData(

    val data: List<SearchContentResDTOS>?,

    /**
     * 父级标签名字
     */
    val parentsearchTypeName: String?, //热门搜索

    )
