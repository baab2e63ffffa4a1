package com.prisavex.fx.activity.brand.hotel.model

//搜索酒店列表项
data class SearchHotelEntity(
    val businessCircle: MutableList<String> ,
    val distance: String,
    val hotelId: Int,
    val hotelName: String,
    val hotelScore: String,
    val imgUrl: String,
    val isNew: Int,
    val productCode: String,
    val productStartPrice: String,
    val starLevel: Int,
    val tags: List<String>,
    val totalHotelScore: String,
    val hotelScoreName: String,
    val recommended: String,
    val cornerMarkImgUrl: String,
    val cornerNameImgUrl: String,
    val systemSource : String,
    val productUrl : String,
)
