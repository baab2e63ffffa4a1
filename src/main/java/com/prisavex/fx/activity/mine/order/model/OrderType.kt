package com.prisavex.fx.activity.mine.order.model

/**
 * 订单类型: a product type the order list can be filtered by; data is the code sent with the order
 * query (ALL for every type), label the text shown in the type popup.
 */
data class OrderType(var data: String?, var label: String?)
