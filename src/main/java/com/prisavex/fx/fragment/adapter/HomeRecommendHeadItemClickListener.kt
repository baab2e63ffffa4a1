/*
 * Callback a host implements to learn which recommendation card was tapped and at what adapter
 * position.
 */
package com.prisavex.fx.fragment.adapter

import com.prisavex.fx.activity.common.model.ContentBean

interface HomeRecommendHeadItemClickListener {
    fun onRecommendAppBrandItemClick(item: ContentBean, position: Int)
}
