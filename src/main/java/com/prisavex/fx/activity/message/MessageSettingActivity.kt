/*
 * A plain AppCompat activity, unlike the BaseActivity-derived message screens, that places the
 * message settings fragment into its container. It does this only on a fresh start, so a restored
 * fragment is kept.
 */
package com.prisavex.fx.activity.message

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.prisavex.fx.activity.message.ui.MessageSettingFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.prisavex.fx.R

/**
 * This Sensors Analytics SDK annotation excludes the activity from automatic page-view tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
class MessageSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_setting_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MessageSettingFragment.newInstance())
                .commitNow()
        }
    }
}
