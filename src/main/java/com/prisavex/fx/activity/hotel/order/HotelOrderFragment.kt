package com.prisavex.fx.activity.hotel.order

/**
 * The constant names differ from their stored keys: ARG_PARAM2 is saved under "source".
 */
private const val TEMP_ORDERID = "tempOrderId"//临时订单号
private const val ARG_PARAM2 = "source"
private const val ARG_PARAM3 = "param3"
