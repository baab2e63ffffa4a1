package com.prisavex.fx.activity.hotel.order.model

import java.io.Serializable

/**
 * 预付款结果 of a hotel order.
 */
class PayResEntity : Serializable
