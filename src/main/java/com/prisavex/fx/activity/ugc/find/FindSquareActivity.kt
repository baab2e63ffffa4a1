/*
 * Hosts the discovery square screen: on first creation it puts a FindSquareFragment into the
 * container, sets a transparent status bar in dark mode, and trims Glide's memory when the system
 * asks.
 */
package com.prisavex.fx.activity.ugc.find

import android.content.ComponentCallbacks2
import android.os.Bundle
import com.bumptech.glide.Glide
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import unnamed.StatusBarUtils

/**
 * 【发现】广场页，承载 FindSquareFragment
 */
class FindSquareActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mi_find_square_activity_main)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FindSquareFragment.newInstance("s"))
                .commitNow()
        }

        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Clears the whole image cache once the UI is hidden, then passes every level on to
        // Glide's own trimming.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun getScreenName(): String {
        return "Discovery"
    }
}
