/*
 * Clears the chosen price preset whenever the max-price text actually changes. The reset button is
 * refreshed after every edit.
 */
package com.prisavex.fx.activity.home.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlin.jvm.internal.Ref

class MaxPriceTextWatcher(
        private val lastText: Ref.ObjectRef<String?>,
        private val selectedPosition: Ref.IntRef,
        private val activity: SearchResultNewAc,
        private val resetText: TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Manual input clears the selected price preset.
        if (lastText.element != editable.toString()) {
            // The shared position holds -1, which is also passed to the price adapter's
            // selectPosition, so other listeners see that no preset is set.
            selectedPosition.element = -1
            SearchResultNewAc.getPriceAdapter(activity)?.selectPosition(selectedPosition.element)
        }
        // The text is recorded after the comparison, so a later setText with an equal value does
        // not clear the preset.
        lastText.element = editable.toString()
        SearchResultNewAc.updateResetButtonState(activity, resetText)
    }
}
