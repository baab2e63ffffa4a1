/*
 * Hosts a Material TabLayout in scrollable mode, filling this FrameLayout, and forwards adding
 * tabs, selecting and listeners to it.
 */
package com.prisavex.fx.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout

/**
 * A scrollable tab bar. Each tab carries its index as the tag, which the selection listener reads
 * back.
 */
class EnhanceTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tabLayout = TabLayout(context).apply {
        tabMode = TabLayout.MODE_SCROLLABLE
    }

    init {
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The Int is stored as the Tab's tag, and a listener reads it back with tab.tag.
     */
    fun addTab(text: String?, tag: Int) {
        tabLayout.addTab(tabLayout.newTab().setText(text).setTag(tag))
    }

    fun setSelect(position: Int) {
        // getTabAt returns null for an out-of-range position, so nothing is selected then.
        tabLayout.getTabAt(position)?.select()
    }

    fun addOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        tabLayout.addOnTabSelectedListener(listener)
    }
}
