/*
 * Carries an order's utm_source value, which is nullable and null until assigned.
 */
package com.prisavex.fx.activity.hotel.order.model

class OrderUtmDTO {
    var utm_source : String? = null
}
