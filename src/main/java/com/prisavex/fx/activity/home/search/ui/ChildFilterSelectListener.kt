/*
 * Handles a click on a child filter by attaching the whole child list to its parent filter entity.
 * It then redraws the child adapter and updates the reset button from that list.
 */
package com.prisavex.fx.activity.home.search.ui

import com.prisavex.fx.activity.home.search.adapter.SalesFilterChildAdapter
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity
import com.prisavex.fx.activity.home.search.model.MFilterEntity
import com.prisavex.fx.databinding.DialogSalesFilterChildViewBinding

class ChildFilterSelectListener(
        private val entity: MFilterEntity,
        private val childList: MutableList<MFilterChildEntity>,
        private val activity: SearchResultNewAc,
        private val binding: DialogSalesFilterChildViewBinding
) : SalesFilterChildAdapter.OnFilterChildListener {

    override fun onChildClick(position: Int) {
        // The entire list is assigned, not only the clicked item, so the parent sees every child's
        // current state.
        entity.typeList = childList
        // The safe call skips the redraw when the activity returns no child adapter.
        SearchResultNewAc.getChildAdapter(activity)?.notifyDataSetChanged()
        SearchResultNewAc.updateResetButton(activity, childList, binding.resetText)
    }
}
