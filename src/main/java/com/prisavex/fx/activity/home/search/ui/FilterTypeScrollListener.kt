/*
 * Keeps the filter-type list in step with the first visible group of the filter list while that
 * list scrolls. A shared Ref flag gates the sync. TypeFilterSelectListener sets such a flag to
 * false before its own programmatic scroll.
 */
package com.prisavex.fx.activity.home.search.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

// Keeps the selected filter type in step with the first visible filter group while scrolling.
class FilterTypeScrollListener(
        private val shouldHandleScroll: Ref.BooleanRef,
        private val layoutManager: LinearLayoutManager,
        private val lastPosition: Ref.IntRef,
        private val activity: SearchResultNewAc,
        private val typeRecyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (shouldHandleScroll.element) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // For example, with lastPosition 2 and first visible item 3, type 3 is selected and
            // the type list scrolls to show it. Equal positions do nothing.
            if (firstVisibleItemPosition != lastPosition.element) {
                SearchResultNewAc.getTypeAdapter(activity)?.setSelectedIndex(firstVisibleItemPosition)
                typeRecyclerView.scrollToPosition(firstVisibleItemPosition)
            }
        }
    }
}
