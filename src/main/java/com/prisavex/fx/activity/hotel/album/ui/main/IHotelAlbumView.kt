package com.prisavex.fx.activity.hotel.album.ui.main

import com.prisavex.fx.activity.hotel.detail.model.res.HotelPictureEntity

import java.util.ArrayList
import java.util.HashMap

/**
 * On a failed load all three arguments are null. Map keys are pictureType values, and each tab is
 * the first picture of its type.
 */
interface IHotelAlbumView {
    /**
     * @param list key 枚举类型
     * @param listTab 展示的tab列表
     * @param allPicList 所有图片
     */
    fun onResultAlbum(list: HashMap<Int, ArrayList<HotelPictureEntity>>?, listTab: ArrayList<HotelPictureEntity>?, allPicList: ArrayList<HotelPictureEntity>?)
}
