/*
 * Holds one hotel product as flat fields, such as scores, start price, star level and image URLs.
 */
package com.prisavex.fx.activity.brand.hotel.model

/**
 * Every field is non-null; tags is typed Any, so callers must cast it.
 */
data class CityPositionHotelEntity(
    val hotelId: Int,
    val hotelScore: String,
    val imgUrl: String,
    val isNew: Int,
    val productCode: String,
    val productName: String,
    val productStartPrice: String,
    val starLevel: Int,
    val tags: Any,
    val totalHotelScore: String,
    val hotelScoreName: String,
    val recommended: String,
    val cornerMarkImgUrl: String,
    val cornerNameImgUrl: String,
    val systemSource: String,
    val productUrl: String,
)
