/*
 * Optional extra product details; each property is nullable and starts as null.
 */
package com.prisavex.fx.activity.hotel.detail.model.res

data class Extension(
    var activityUrl: Any? = null,
    var entranceImg: Any? = null,
    var productId: String? = null,
    var subscriptInfo: SubscriptInfo? = null
)
