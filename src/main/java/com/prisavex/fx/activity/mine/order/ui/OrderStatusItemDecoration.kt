package com.prisavex.fx.activity.mine.order.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisplayUtils

/**
 * Spacing of the horizontal order status bar: 4dp on each side of every tab, so neighbouring tabs
 * sit 8dp apart.
 */
class OrderStatusItemDecoration : RecyclerView.ItemDecoration() {

    private val space = DisplayUtils.dpToPx(4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, 0, space, 0)
    }
}
