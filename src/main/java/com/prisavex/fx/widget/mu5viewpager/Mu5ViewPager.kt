package com.prisavex.fx.widget.mu5viewpager

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.SparseIntArray
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

/**
 * An image pager whose height follows the picture on the current page: each loaded bitmap records
 * the height it needs at the pager's width, and turning to a page applies that height.
 */
class Mu5ViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val pageHeights = SparseIntArray()
    private var mu5Interface: Mu5Interface? = null

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                applyHeight(position)
                mu5Interface?.onIndexChange(position)
            }
        })
    }

    /**
     * Shows the urls as pages; the interface loads each page's picture and hears of page changes.
     */
    fun setData(urls: Array<String>, mu5Interface: Mu5Interface) {
        this.mu5Interface = mu5Interface
        pageHeights.clear()
        adapter = Mu5PagerAdapter(context, urls.toMutableList(), mu5Interface)
    }

    /**
     * Puts a loaded picture on its page. A null bitmap (failed load) leaves the page empty.
     */
    fun bindSource(bitmap: Bitmap?, position: Int, imageView: ImageView) {
        if (bitmap == null) {
            return
        }
        imageView.setImageBitmap(bitmap)
        val pagerWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        pageHeights.put(position, pagerWidth * bitmap.height / bitmap.width)
        if (position == currentItem) {
            applyHeight(position)
        }
    }

    private fun applyHeight(position: Int) {
        val height = pageHeights.get(position)
        if (height > 0 && layoutParams != null && layoutParams.height != height) {
            layoutParams.height = height
            requestLayout()
        }
    }
}
