package com.prisavex.fx.activity.brand.hotel.model

import java.io.Serializable

/**
 * 历史搜索选中的城市
 */
class CityHistoryBean constructor(
    val cityName: String?, // name
    val poi: String?, // POI编码
    val latitude: String?, // 纬度
    val longitude: String? // 经度
) : Serializable
