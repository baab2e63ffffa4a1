package com.prisavex.fx.widget.banner.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Cross-fades banner pages in place: each page is held where it is while the pager scrolls and
 * only its alpha follows the scroll, so the next picture fades in over the current one.
 */
class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
