/*
 * Holds the smart home page data: base config, page components and the smart_latlgt_url string.
 */
package com.prisavex.fx.fragment.model

import com.prisavex.fx.activity.common.model.PageContentEntity

data class HomeSmartEntity(
    val baseConfig: SmartBaseConfigEntity,
    val pageComponents: List<PageContentEntity.PageComponentsBean>,
    val smart_latlgt_url: String
)
