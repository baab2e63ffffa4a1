/*
 * Loads a hotel's photo album through HotelDetailAPIManager and regroups it for an album screen.
 * Pictures are bucketed by pictureType, and the first picture of each type becomes a tab entry.
 * The view receives the buckets, the sorted tabs and the full list, or three nulls on error.
 */
package com.prisavex.fx.activity.hotel.album.presenter

import android.content.Context

import com.prisavex.fx.activity.hotel.album.ui.main.IHotelAlbumView
import com.prisavex.fx.activity.hotel.detail.manager.HotelDetailAPIManager
import com.prisavex.fx.activity.hotel.detail.model.res.HotelPictureEntity
import com.prisavex.fx.activity.hotel.detail.presenter.IHotelAlbumPresenter
import com.prisavex.fx.base.network.ProgressSubscriber
import com.prisavex.fx.base.network.SubscriberOnNextListener
import com.prisavex.fx.util.GlobalUtils

import java.util.ArrayList
import java.util.HashMap

class HotelAlbumPresenter(val hotelView: IHotelAlbumView, val mContext: Context) : IHotelAlbumPresenter {
    val manager = HotelDetailAPIManager()
    override fun doLoadHotelAlbum(hotelCode: String) {
        manager.getPhotoAlbum(hotelCode,ProgressSubscriber(object :SubscriberOnNextListener<List<HotelPictureEntity>>{
            override fun onError(code: Int, message: String) {
                hotelView.onResultAlbum(null,null,null)
                GlobalUtils.shortToast(message)
            }

            // A null list skips the view callback entirely, so the view gets neither data nor
            // nulls.
            override fun onNext(list: List<HotelPictureEntity>?) {
                list?.let {
                    val map = HashMap<Int, java.util.ArrayList<HotelPictureEntity>>()
                    val listTab = ArrayList<HotelPictureEntity>()
                    it.forEach {
                        // Worked example: pictures a, b, c, d with types 1, 2, 1, 3 give the map
                        // {1: [a, c], 2: [b], 3: [d]} and the tab list [a, b, d] before sorting.
                        if(map.containsKey(it.pictureType)){
                            map[it.pictureType]?.add(it)
                        }else{
                            val list = ArrayList<HotelPictureEntity>()
                            listTab.add(it)
                            list.add(it)
                            map[it.pictureType] = list
                        }
                    }
                    // The tabs are ordered by HotelPictureEntity's own natural ordering, not by
                    // arrival order.
                    listTab.sort()
                    // The received list must be a java.util.ArrayList at runtime, otherwise this
                    // cast throws ClassCastException.
                    hotelView.onResultAlbum(map,listTab, it as ArrayList)
                }
            }
        },mContext,true))
    }
}
