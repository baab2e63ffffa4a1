package com.prisavex.fx.activity.hotel.detail.ui.comment

import com.prisavex.fx.activity.hotel.detail.model.res.HotelCommentEntity
import com.prisavex.fx.activity.hotel.detail.model.res.RateDetailEntity

/**
 * These callbacks deliver the comment list and the rate detail; null means the query failed.
 */
interface IHotelCommentView {
    fun onResultHotelCommentDetail(entity: List<HotelCommentEntity>?)
    fun onResultHotelRateDetail(entity: RateDetailEntity?)
}
