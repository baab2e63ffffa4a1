package com.prisavex.fx.activity.brand.hotel.model

/**
 * Description: 行政区域
 */
data class CityPositionEntity(
    val postionCode: String,
    val postionName: String
)
