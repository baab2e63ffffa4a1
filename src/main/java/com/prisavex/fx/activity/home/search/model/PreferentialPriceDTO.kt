/*
 * Holds a resource's name and price for check-in and check-out dates, all as nullable strings.
 */
package com.prisavex.fx.activity.home.search.model

data class PreferentialPriceDTO(
    val checkInDate: String?,
    val checkOutDate: String?,
    val currentDatePrice: String?,
    val resourceName: String?
)
