package com.prisavex.fx.activity.hotel.order.model

/**
 * The order's contact person.
 */
class OrderContactsDTO(
    var name: String? = null,
    var phone: String? = null,
    var email: String? = null
)
