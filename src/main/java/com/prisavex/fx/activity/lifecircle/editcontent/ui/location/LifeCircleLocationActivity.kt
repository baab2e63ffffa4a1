/*
 * Hosts the location-picking screen. It places a LifeCircleLocationFragment, built from the
 * launching intent's actCity, mActAddress and canSwitch extras, into the container and gives the
 * status bar a transparent, dark-icon style. The fragment sets this activity's result and finishes
 * it.
 */
package com.prisavex.fx.activity.lifecircle.editcontent.ui.location

import android.os.Bundle
import com.prisavex.fx.R
import com.prisavex.fx.base.BaseActivity
import unnamed.StatusBarUtils

class LifeCircleLocationActivity : BaseActivity() {

    override fun getScreenName(): String {
        return "LifeCircleActivitySelectLocation"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.life_circle_location_activity)
        // Skipped on recreation, when the fragment manager restores the existing fragment instead.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    LifeCircleLocationFragment.newInstance(
                        intent.getStringExtra("actCity"),
                        intent.getStringExtra("mActAddress"),
                        intent.getBooleanExtra(
                            "canSwitch", true
                        )
                    )
                )
                .commitNow()
        }

        StatusBarUtils.setTransparentStatusBar(this)

        StatusBarUtils.enableDarkMode(this)
    }
}
