package com.prisavex.fx.activity.hotel.order.model

/**
 * The supplier of the booked rate plan.
 */
class CompanyDTO(
    var companyId: Int? = null,
    var companyName: String? = null
)
