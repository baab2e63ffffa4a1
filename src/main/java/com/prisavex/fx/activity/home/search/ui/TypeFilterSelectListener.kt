package com.prisavex.fx.activity.home.search.ui

import androidx.recyclerview.widget.RecyclerView
import com.prisavex.fx.activity.home.search.adapter.SearchFilterTypeAdapter
import kotlin.jvm.internal.Ref

/**
 * Relies on each type's position being the same as its group's item position in recyclerView.
 */
class TypeFilterSelectListener(
        private val shouldHandleScroll: Ref.BooleanRef,
        private val recyclerView: RecyclerView
) : SearchFilterTypeAdapter.OnFilterTypeListener {

    override fun onTypeSelected(position: Int) {
        // Scrolling triggered by a type click must not feed back into the type selection.
        shouldHandleScroll.element = false
        recyclerView.scrollToPosition(position)
    }
}
