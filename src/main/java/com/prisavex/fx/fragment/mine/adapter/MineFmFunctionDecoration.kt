/*
 * Adds horizontal offsets between the columns of a GridLayoutManager so items sit evenly across a
 * content width equal to the screen width minus 20 dp. getItemOffsets reads the span count, caches
 * it and has computeSpans build a SpanOffset per column. An item then takes the offsets of its
 * column, which is its position modulo the span count.
 */
package com.prisavex.fx.fragment.mine.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DisplayUtils

class MineFmFunctionDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {
    private val contentWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(20f)
    private var spanCount = 0
    private var offsets: ArrayList<SpanOffset> = ArrayList()

    /**
     * Defaults the spacing to 60 dp.
     */
    constructor() : this(spacing = DisplayUtils.dpToPx(60f))


    // Splits the free width so that every column gets the same left/right offsets in total
    private fun computeSpans(view: RecyclerView, spanCount: Int) {
        offsets = ArrayList()
        val itemWidth = (contentWidth - view.paddingLeft - view.paddingRight) / spanCount

        // For 1000 px of free width, 4 spans and spacing 200, itemWidth is 250 and edgeSpace is
        // (1000 - 800) / 3 = 66. Columns get left/right 0/50, 16/34, 32/18 and 48/2, so each right
        // plus the next left is 66 and each column's pair sums to 50.
        val edgeSpace = (contentWidth - view.paddingLeft - view.paddingRight - spacing * spanCount) / (spanCount - 1)
        for (i in 0..spanCount) {
            val offset = SpanOffset()
            if (i == 0) {
                offset.left = 0
                offset.right = itemWidth - spacing
            } else {
                offset.left = edgeSpace - offsets[i - 1].right
                offset.right = itemWidth - offset.left - spacing
            }
            offsets.add(offset)
        }
    }

    class SpanOffset {
        var left = 0
        var right = 0
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The cast requires the RecyclerView to use a GridLayoutManager.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns a negative value for a view with no adapter position,
        // and such views get no offsets.
        if (position < 0) {
            return
        }

        // Offsets are rebuilt and applied only when the cached span count or list size differs
        // from the current span count.
        if ((this.spanCount != spanCount || offsets.size != spanCount)) {
            this.spanCount = spanCount
            computeSpans(parent, spanCount)
            val grid = position % spanCount
            outRect.left = offsets[grid].left
            outRect.right = offsets[grid].right
        }
    }

}
