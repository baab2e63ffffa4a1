package com.prisavex.fx.fragment.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher
import com.prisavex.fx.activity.common.model.ContentBean

/**
 * Search-bar text that scrolls vertically through the hot words; the listener is given each next
 * word as the scroll reaches it.
 */
class VerticalTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    fun interface OnItemScrollListener {
        fun onItemScrollNext(item: ContentBean?)
    }
}
