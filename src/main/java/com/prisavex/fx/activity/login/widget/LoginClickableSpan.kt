/*
 * A clickable text span that does nothing when tapped unless a subclass overrides onClick; it
 * draws with a fixed color, no underline and a white background.
 */
package com.prisavex.fx.activity.login.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class LoginClickableSpan : ClickableSpan() {


    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FF6600")
        ds.isUnderlineText = false
        ds.bgColor = Color.WHITE
    }

}
