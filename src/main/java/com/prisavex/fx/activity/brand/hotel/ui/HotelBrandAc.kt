/*
 * Hosts the hotel brand home: it sets the layout, hides the title bar, places a HotelBrandFm into
 * hotelBrandContainer and makes the status bar transparent with dark mode.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.os.Bundle
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import unnamed.FragmentUtils
import unnamed.StatusBarUtils

/**
 * 酒店品牌入口页。
 */
class HotelBrandAc : BaseActivity() {

    /** 页面创建入口 */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化酒店品牌首页
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.ac_hotel_brand)
        hideTitleBar()
        FragmentUtils.replacer.replace(supportFragmentManager, HotelBrandFm.createInstance(), R.id.hotelBrandContainer)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
    }

    /** 屏幕名称定义入口 */
    override fun getScreenName(): String {
        // This screen name is returned whenever the base activity asks for one.
        return "HotelHomePage"
    }
}
