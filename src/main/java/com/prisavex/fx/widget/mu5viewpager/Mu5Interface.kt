/*
 * Callbacks supplied by a pager's host: one loads a URL into a page's ImageView, the other reports
 * the current index.
 */
package com.prisavex.fx.widget.mu5viewpager

import android.widget.ImageView

interface Mu5Interface {
    /**
     * 加载图片
     */
    fun onLoadImage(view: ImageView, url: String, position: Int)

    fun onIndexChange(position: Int)
}
