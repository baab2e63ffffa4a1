/*
 * Category record with a name, an id and travel details; several fields are typed Any, and being
 * Serializable lets it travel in a Bundle or Intent extras.
 */
package com.prisavex.fx.activity.common.model

import java.io.Serializable

data class CategoryInfoBean(
    val categoryName: String,
    val categoryId: String,
    val destinationCity: Any,
    val hotelScore: Any,
    val orderStartDate: Any,
    val originCity: Any,
    val parentProductTypeName: String,
    val starLevel: Any,
    val travelDay: Any,
    val travelNight: Any,
    val unsubscribepolicyType: Int
) : Serializable
