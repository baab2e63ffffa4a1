/*
 * Identifies an order by id, with its price and close time kept as nullable strings.
 */
package com.prisavex.fx.activity.pay.model

data class OrderInfo(val orderId: String, val orderPrice: String?, val closOrderTime: String?)
