package com.prisavex.fx.activity.home.search.model

import com.prisavex.fx.activity.common.model.PageContentEntity

/**
 * 搜索热词: the one page component (TC_Search_Keyword) whose contents are the hot words.
 */
data class HotKeyEntity(
    val pageComponent: PageContentEntity.PageComponentsBean? = null
)
