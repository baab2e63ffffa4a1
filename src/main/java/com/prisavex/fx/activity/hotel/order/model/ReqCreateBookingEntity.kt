/*
 * Wraps a single ReqDtos in reqDtos, which stays null until assigned.
 */
package com.prisavex.fx.activity.hotel.order.model

class ReqCreateBookingEntity(
    var reqDtos: ReqDtos? = null
) {
}
