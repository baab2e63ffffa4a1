/*
 * Hosts the hotel map: it sets the layout and title, places a HotelMapFm into hotelMapContainer
 * and styles the status bar.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.os.Bundle
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import unnamed.FragmentUtils
import unnamed.StatusBarUtils

/**
 * 酒店地图承载页。
 */
class HotelMapAc : BaseActivity() {

    /** 页面创建入口 */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化酒店地图页
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.ac_hotel_map)
        setTitleText("查看地图")
        // The launching intent's extras pass straight to the fragment, so the map's inputs come
        // from the caller.
        FragmentUtils.replacer.replace(supportFragmentManager, HotelMapFm.newInstance(intent.extras), R.id.hotelMapContainer)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
    }

    /** 屏幕名称定义入口 */
    override fun getScreenName(): String {
        return "HotelMapPage"
    }
}
