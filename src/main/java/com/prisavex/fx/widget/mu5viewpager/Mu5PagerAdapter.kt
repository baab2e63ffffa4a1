/*
 * A ViewPager adapter that makes one center-cropped ImageView per URL and leaves the image loading
 * to the Mu5Interface callback. Each page object is its own view, so isViewFromObject compares
 * identity and destroyItem simply removes it.
 */
package com.prisavex.fx.widget.mu5viewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

class Mu5PagerAdapter : PagerAdapter {
    private lateinit var mContext: Context
    private var urls: MutableList<String>? = null
    private var mu5Interface: Mu5Interface? = null


    constructor(mContext: Context, urls: MutableList<String>) {
        this.mContext = mContext
        this.urls = urls
    }

    constructor(mContext: Context, urls: MutableList<String>, mu5Interface: Mu5Interface) {
        this.mContext = mContext
        this.urls = urls
        this.mu5Interface = mu5Interface
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return urls?.let { it.size } ?: 0
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(mContext)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Without an interface the page stays an empty ImageView. An interface set later through
        // setMu5Interface only affects pages created afterwards.
        mu5Interface?.let {
            it.onLoadImage(imageView, urls!![position], position)
        }
        container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    fun setMu5Interface(mu5Interface: Mu5Interface) {
        this.mu5Interface = mu5Interface
    }

    /**
     * Replacing the list does not notify the pager. The caller must call notifyDataSetChanged for
     * the new count and pages to appear.
     */
    fun setUrls(urls: MutableList<String>) {
        this.urls = urls
    }
}
