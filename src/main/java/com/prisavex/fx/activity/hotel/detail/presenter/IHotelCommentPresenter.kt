/*
 * Contract for requesting a hotel's guest reviews and rating details.
 */
package com.prisavex.fx.activity.hotel.detail.presenter

interface IHotelCommentPresenter {

    fun queryGuestReview(hotelCode:String)

    fun queryRateDetail(hotelCode:String)
}
