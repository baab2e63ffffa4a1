package com.prisavex.fx.activity.home.search.ui

import android.view.View
import android.view.ViewTreeObserver

// Caps the view's height at half the screen height once it has been laid out.
class HalfHeightLimitListener(
        private val view: View,
        private val activity: SearchResultNewAc
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Detached first so the layout change below does not re-enter this method.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A 1920 px tall display caps the view at 960 px.
        val maxHeight = (activity.resources.displayMetrics.heightPixels * 0.5).toInt()
        val layoutParams = view.layoutParams
        if (view.height > maxHeight) {
            layoutParams.height = maxHeight
        }
        view.layoutParams = layoutParams
    }
}
