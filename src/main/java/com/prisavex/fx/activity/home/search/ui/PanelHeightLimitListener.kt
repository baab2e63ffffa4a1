package com.prisavex.fx.activity.home.search.ui

import android.view.View
import android.view.ViewTreeObserver

// Caps the view's height at 60% of the screen height once it has been laid out.
class PanelHeightLimitListener(
        private val view: View,
        private val activity: SearchResultNewAc
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed before the resize, since the resize itself causes another global layout.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // An 1800 px tall display gives a 1080 px cap.
        val maxHeight = (activity.resources.displayMetrics.heightPixels * 0.6).toInt()
        val layoutParams = view.layoutParams
        if (view.height > maxHeight) {
            layoutParams.height = maxHeight
        }
        view.layoutParams = layoutParams
    }
}
