/*
 * Full-screen activity that hides its title bar and puts a SearchHotelFm, built from the launch
 * intent's extras, into its frame layout.
 */
package com.prisavex.fx.activity.brand.hotel.ui

import android.os.Bundle
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import unnamed.FragmentUtils
import unnamed.StatusBarUtils

class SearchHotelAc : BaseActivity() {
    override fun getScreenName() = "HotelSearchPage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.ac_frame)
        hideTitleBar()
        // When there are no extras, the let returns null and a null fragment is passed to
        // replaceFragment.
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            intent.extras?.let { SearchHotelFm.newInstance(it) },
            R.id.fl_content
        )
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
    }
}
