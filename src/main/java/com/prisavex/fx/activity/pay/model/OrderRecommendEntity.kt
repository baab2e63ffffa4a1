/*
 * Holds one list of HotProductBean items recommended for an order.
 */
package com.prisavex.fx.activity.pay.model

import com.prisavex.fx.activity.home.search.model.HotProductBean

data class OrderRecommendEntity(
    val products: List<HotProductBean>
)
