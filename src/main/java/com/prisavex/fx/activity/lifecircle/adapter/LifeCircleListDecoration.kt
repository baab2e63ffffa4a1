package com.prisavex.fx.activity.lifecircle.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the activity cards of a life-circle list: a 10dp gap below every card.
 */
class LifeCircleListDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (10 * parent.resources.displayMetrics.density).toInt()
    }
}
