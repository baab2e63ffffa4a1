/*
 * Applies a tapped price preset. It stores the index and reads the preset name from the shared
 * child list. It refreshes the reset button and, when the name has a '-' separator, copies both
 * bounds into the shared min/max values and the two input fields.
 */
package com.prisavex.fx.activity.home.search.ui

import android.widget.EditText
import android.widget.TextView
import com.prisavex.fx.activity.home.search.adapter.SearchFilterPriceAdapter
import com.prisavex.fx.activity.home.search.model.MFilterChildEntity
import kotlin.jvm.internal.Ref

class PriceFilterSelectListener(
        private val selectedPosition: Ref.IntRef,
        private val childList: Ref.ObjectRef<List<MFilterChildEntity>?>,
        private val activity: SearchResultNewAc,
        private val resetText: TextView,
        private val minPrice: Ref.ObjectRef<String?>,
        private val maxPrice: Ref.ObjectRef<String?>,
        private val minInput: EditText,
        private val maxInput: EditText
) : SearchFilterPriceAdapter.FilterPriceListener {

    override fun onFilterPriceSelected(element: Int) {
        selectedPosition.element = element
        // The !! throws if the shared list is still null. The element index must also fall inside
        // the list.
        val name = childList.element!![element].name
        SearchResultNewAc.updateResetButtonState(activity, resetText)
        if (name != null) {
            // Names of price presets have the form "min-max".
            val priceRange = name.split("-")
            // For example, "100-500" sets min 100 and max 500. A name without '-' gives one part
            // and changes nothing, and any parts after the second are ignored.
            if (priceRange.size > 1) {
                minPrice.element = priceRange[0]
                maxPrice.element = priceRange[1]
                minInput.setText(minPrice.element)
                maxInput.setText(maxPrice.element)
                minInput.clearFocus()
                maxInput.clearFocus()
            }
        }
    }
}
