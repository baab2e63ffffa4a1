/*
 * Passes the same window insets to each child instead of letting the first child consume them, and
 * asks for insets again whenever a child is added through the one-argument addView.
 */
package com.prisavex.fx.activity.idcardocr.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    override fun addView(view: View?) {
        super.addView(view)
        // Asking again lets the new child receive insets without waiting for the next system
        // change.
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var windowInsets = super.dispatchApplyWindowInsets(insets)
        // 如果系统窗口 inset 未被消耗，则将其传递给子项
        if (!insets!!.isConsumed) {
            for (i in 0 until childCount) {
                // Each child gets the original insets, not the previous child's result. The return
                // value is the last child's result, or super's result when there are no children.
                windowInsets = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return windowInsets
    }
}
