/*
 * Hosts the message screen. It sets the layout, makes the status bar transparent, calls
 * enableDarkMode, and then places a MessageFragment built with true into the container.
 */
package com.prisavex.fx.activity.message

import android.os.Bundle

import com.prisavex.fx.activity.message.ui.MessageFragment
import com.prisavex.fx.R

import unnamed.StatusBarUtils

class MessageActivity : com.prisavex.fx.base.BaseActivity() {

    override fun getScreenName(): String {
        return "TCappMessagePage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.message_activity)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.enableDarkMode(this)
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MessageFragment.newInstance(true))
                .commitNow()
        }
    }
}
