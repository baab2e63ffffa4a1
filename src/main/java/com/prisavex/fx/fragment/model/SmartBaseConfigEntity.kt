package com.prisavex.fx.fragment.model

/**
 * 酒店配置
 */
data class SmartBaseConfigEntity(
    val createBy: String,
    val createTime: String,
    val hotelCode: String,
    val hotelName: String,
    val id: String,
    val intro: String,
    val latitude: Double,
    val loginImgUrl: String,
    val logoUrl: String,
    val longitude: Double,
    val merchantId: String,
    val messageType: String,
    val updateBy: String,
    val updateTime: String,
    val valid: Boolean,
)
