/*
 * Pairs an order's info with the payment types offered for it.
 */
package com.prisavex.fx.activity.pay.model

data class OrderPayTypeEntity(
    val orderInfo: OrderInfo,
    val payTypeDTOList: List<PayTypeDTO>
)
