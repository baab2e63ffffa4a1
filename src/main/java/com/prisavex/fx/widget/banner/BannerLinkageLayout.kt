/*
 * A FrameLayout that hands each touch event straight to every child, wherever the touch lands, and
 * then runs FrameLayout's normal dispatch on the same event.
 */
package com.prisavex.fx.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class BannerLinkageLayout : FrameLayout {
    var startX = 0
    var startY = 0

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context!!, attrs, defStyleAttr)

    // Forwards every touch event to all children before normal dispatch
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val childAt = getChildAt(i)
                // An exception from one child is printed and swallowed, so the remaining children
                // and the normal dispatch still run.
                try {
                    childAt.dispatchTouchEvent(ev)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Only the normal dispatch's result is returned. The children's return values from the
        // loop are ignored.
        return super.dispatchTouchEvent(ev)
    }

}
