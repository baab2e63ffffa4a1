/*
 * Lays items out in two vertical staggered columns but reports that vertical scrolling is
 * impossible, so the list never scrolls.
 */
package com.prisavex.fx.fragment.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NonVerticalScrollStaggeredGridLayoutManager : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
