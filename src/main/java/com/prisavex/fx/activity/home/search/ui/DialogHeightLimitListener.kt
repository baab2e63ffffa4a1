package com.prisavex.fx.activity.home.search.ui

import android.view.View
import android.view.ViewTreeObserver

// Caps the view's height at 60% of the screen height once it has been laid out.
class DialogHeightLimitListener(
        private val view: View,
        private val activity: SearchResultNewAc
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed before resizing, because setting layoutParams starts another layout pass that
        // would otherwise call this listener again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A 2000 px tall display gives a cap of 1200 px.
        val maxHeight = (activity.resources.displayMetrics.heightPixels * 0.6).toInt()
        val layoutParams = view.layoutParams
        if (view.height > maxHeight) {
            layoutParams.height = maxHeight
        }
        view.layoutParams = layoutParams
    }
}
