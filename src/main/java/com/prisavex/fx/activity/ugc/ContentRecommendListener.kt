package com.prisavex.fx.activity.ugc

import com.prisavex.fx.activity.common.model.ContentBean
import com.prisavex.fx.activity.common.model.PageContentEntity

/**
 * 列表内容事件回调接口
 */
interface ContentRecommendListener {
    
    /**
     * 点击推荐列表item回调
     */
    fun onContentRecommendClick(bean: ContentBean, mPageComponentsBean: PageContentEntity.PageComponentsBean?)
}
