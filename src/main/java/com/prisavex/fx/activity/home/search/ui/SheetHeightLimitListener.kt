package com.prisavex.fx.activity.home.search.ui

import android.view.View
import android.view.ViewTreeObserver

// Caps the view's height at 60% of the screen height once it has been laid out.
class SheetHeightLimitListener(
        private val view: View,
        private val activity: SearchResultNewAc
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // One-shot: the listener detaches itself so the resize below cannot trigger it repeatedly.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val maxHeight = (activity.resources.displayMetrics.heightPixels * 0.6).toInt()
        val layoutParams = view.layoutParams
        // On a 2400 px display the cap is 1440 px; shorter views keep their height.
        if (view.height > maxHeight) {
            layoutParams.height = maxHeight
        }
        view.layoutParams = layoutParams
    }
}
