package com.prisavex.fx.activity.pay.model

/**
 * Prepay answer: the channel chosen and its credential, a map keyed by channel ("wx", "alipay",
 * "sumpay_wx", …) holding what that channel's SDK or page needs.
 */
class OrderPrepayEntity {

    val id: String? = null
    val channel: String? = null
    val credential: Map<String, Any?>? = null
}
