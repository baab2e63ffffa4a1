package com.prisavex.fx.activity.hotel.order.model

/**
 * One room's guest on the order form. The empty flags mark a name left out on submit.
 */
class TravelerEntity(
    var roomName: String? = null,
    var switchCode: String? = null,
    var firstName: String? = "",
    var lastName: String? = "",
    var isFirstNameEmpty: Boolean? = false,
    var isLastNameEmpty: Boolean? = false
)
