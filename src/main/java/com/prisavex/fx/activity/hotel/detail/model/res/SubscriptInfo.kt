/*
 * Holds nullable URL and corner-mark text for a product entry.
 */
package com.prisavex.fx.activity.hotel.detail.model.res

/**
 * subName is typed Any?, so readers must check its runtime type.
 */
data class SubscriptInfo(
    var productDetailUrl: String? = null,
    var productDynamicCornerMark: String? = null,
    var productDynamicCornerMarkPop: String? = null,
    var productListUrl: String? = null,
    var subListUrl: String? = null,
    var subName: Any? = null
)
