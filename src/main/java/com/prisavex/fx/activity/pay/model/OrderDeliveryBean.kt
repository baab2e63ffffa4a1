/*
 * Delivery details of one order. Several fields are typed Any, so readers must check their runtime
 * type.
 */
package com.prisavex.fx.activity.pay.model

data class OrderDeliveryBean(
    val consignee: Any,
    val consignee_mobile: Any,
    val dec: String?,
    val delivery: Any,
    val delivery_method: String?,
    val delivery_mobile: Any,
    val order_sn: String,
    val pickup_code: String?,
    val room_no: Any,
    val status: Any
)
