package com.prisavex.fx.activity.home.search.ui

import android.view.View
import android.view.ViewTreeObserver

// Caps the view's height at 60% of the screen height once it has been laid out.
class ListHeightLimitListener(
        private val view: View,
        private val activity: SearchResultNewAc
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Detached first, because the resize triggers a new layout pass.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A 2200 px display caps the view at 1320 px.
        val maxHeight = (activity.resources.displayMetrics.heightPixels * 0.6).toInt()
        val layoutParams = view.layoutParams
        if (view.height > maxHeight) {
            layoutParams.height = maxHeight
        }
        view.layoutParams = layoutParams
    }
}
