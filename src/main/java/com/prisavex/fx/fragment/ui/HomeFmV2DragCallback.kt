/*
 * Lets the AppBarLayout behavior accept drag gestures unconditionally, whatever its state.
 */
package com.prisavex.fx.fragment.ui

import com.google.android.material.appbar.AppBarLayout

class HomeFmV2DragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
