/*
 * Callbacks that HotelOrderPresenter drives on the booking page; a null argument means the request
 * failed.
 */
package com.prisavex.fx.activity.hotel.order

import com.prisavex.fx.activity.hotel.detail.model.req.ReqDosOrderEntity
import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomDetailEntity
import com.prisavex.fx.activity.hotel.detail.model.res.LiveCheckDTOEntity
import com.prisavex.fx.activity.hotel.order.model.HotelNoteEntity
import com.prisavex.fx.activity.hotel.order.model.ReqDtos
import com.prisavex.fx.activity.hotel.order.model.ResCreateBookingEntity

/**
 * Desc    酒店下单
 *
 */
interface IHotelOrderView {
    fun onDismissHud()
    fun onResultHotelDetail(t: ReqDosOrderEntity?)
    /**
     * Gets the request back so the view knows the booked total.
     */
    fun onResultCreateBooking(t: ResCreateBookingEntity, reqDtos: ReqDtos)
    /**
     * Receives a PayResEntity on success and -1 on failure.
     */
    fun onWechatPrePayResult(t: Any)
    fun onAlipayPrePayResult(t: Any)
    fun onResultNotesInfo(t: HotelNoteEntity?)
    fun onResultHotelRoomDetail(t: HotelRoomDetailEntity?)
    /**
     * Receives the live check data when the booking is refused with code 900002.
     */
    fun onResultPriceChange(t: LiveCheckDTOEntity?)
}
