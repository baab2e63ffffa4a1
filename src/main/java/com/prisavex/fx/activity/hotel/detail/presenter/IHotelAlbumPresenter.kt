/*
 * Declares one operation that loads a hotel's album by hotel code.
 */
package com.prisavex.fx.activity.hotel.detail.presenter

interface IHotelAlbumPresenter {

    fun doLoadHotelAlbum(hotelCode:String)
}
