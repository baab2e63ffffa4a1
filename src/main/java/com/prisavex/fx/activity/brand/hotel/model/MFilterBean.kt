/*
 * Carries a hotel search's dates, place, coordinates, guest and room counts and keyword as one
 * Serializable object, so the whole query can be passed on in one piece.
 */
package com.prisavex.fx.activity.brand.hotel.model

import com.prisavex.fx.activity.hotel.detail.model.HotelCheckInInMemberEntity
import java.io.Serializable

class MFilterBean(
        var checkIn: String? = "",
        var checkOut: String? = "",
        var cityName: String? = "上海市", // 默认上海
        var locationAddress: String? = "",
        var poiName: String? = "",
        var latitude: String? = "",
        var longitude: String? = "",
        var adultNum: Int? = 0,
        var childNum: Int? = 0,
        var roomNum: Int? = 0,
        var cmsSource: String? = null,
        var keyWord: String? = "",
        var hotelCheckInInMemberEntities: List<HotelCheckInInMemberEntity>? = null): Serializable {

}
