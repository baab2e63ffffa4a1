/*
 * Permits dragging the app bar unconditionally, as canDrag returns true.
 */
package com.prisavex.fx.fragment.ui

import com.google.android.material.appbar.AppBarLayout

class MineAppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout) = true
}
