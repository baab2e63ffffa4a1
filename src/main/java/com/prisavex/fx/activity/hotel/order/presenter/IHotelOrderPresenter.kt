/*
 * Requests the booking page can ask for; HotelOrderPresenter answers each one through
 * IHotelOrderView.
 */
package com.prisavex.fx.activity.hotel.order.presenter

import com.prisavex.fx.activity.hotel.order.model.ReqCreateBookingEntity
import com.prisavex.fx.activity.hotel.order.model.ReqDtos

/**
 * Desc    酒店预订
 *
 */
interface IHotelOrderPresenter {
    /**
     * The answer arrives in onResultHotelDetail.
     */
    fun queryTempOrder(tempOrderId: String)


    /**
     * The answer arrives in onResultCreateBooking, onResultPriceChange or onDismissHud.
     */
    fun createBooking(params: ReqCreateBookingEntity, reqDtos: ReqDtos)

    /**
     * 获取价格详情
     */
    fun getPriceDetail(params: Map<String, Any>)
    fun prePayByWechat(params: Map<String, Any>)
    fun prePayByAlipay(params: Map<String, Any>)
    fun getHotelNote()
    fun queryHotelRoomDetail(hotelCode: String, hotelRoomId: String)
}
