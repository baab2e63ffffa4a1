/*
 * A data class of one hotel product's fields: id, scores and score name, image and corner-mark
 * URLs, start price, star level, tags, source and product URL.
 */
package com.prisavex.fx.activity.home.location.model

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
    val productUrl: String
) {
}
