package com.prisavex.fx.activity.hotel.detail.model

import java.io.Serializable

/**
 * One row of the guest picker: type 1 rooms, 2 adults, 3 children (num of maxNum), 4 the age header
 * and 5 one child's age. isCheckEmpty marks an age row left empty on submit.
 */
class HotelCheckInInMemberEntity(
    var name: String? = null,
    var maxNum: Int? = null,
    var type: Int? = null,
    var num: Int? = null,
    var age: String? = null,
    var isCheckEmpty: Boolean? = false
) : Serializable
