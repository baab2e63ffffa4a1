/*
 * Sizes every child of a LinearLayoutManager to a fixed share of the RecyclerView's padded space
 * along the scrolling axis. With the default ratio of 0.4, two and a half items fit, so the next
 * item peeks in. Each generateLayoutParams path takes the params from the superclass and passes
 * them through scaledLayoutParams. That method overwrites the width for horizontal lists and the
 * height for vertical ones.
 */
package com.prisavex.fx.fragment.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    //item占显示区域的比例
    private var ratio = 0.4f

    @JvmOverloads
    constructor(context: Context?, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Same as the first constructor but with a caller-chosen ratio; for example 0.8f gives each
     * item 80% of the space.
     */
    constructor(
        context: Context?,
        mRatio: Float,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout) {
        ratio = mRatio
    }

    /**
     * item宽高按比例缩放到显示区域
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        return scaledLayoutParams(layoutParams)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return scaledLayoutParams(layoutParams)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(layoutParams)
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: a horizontal list 1000 px wide with 20 px padding on each side gives (1000
            // - 20 - 20) * 0.4 = 384 px per item; the result comes from the current size, so a
            // space of 0 gives 0.
            RecyclerView.HORIZONTAL -> layoutParams.width = (getHorizontalSpace() * ratio).toInt() //动态设置item宽高
            RecyclerView.VERTICAL -> layoutParams.height = (getVerticalSpace() * ratio).toInt()
        }
        return layoutParams
    }

    /**
     * 显示区域宽度
     */
    private fun getHorizontalSpace(): Int = width - paddingStart - paddingEnd

    /**
     * 显示区域高度
     */
    private fun getVerticalSpace(): Int = height - paddingTop - paddingBottom

    /**
     * 设置占用显示区域比例
     */
    fun setRation(ratio: Float) {
        // The new ratio is read only when scaledLayoutParams next runs; this call requests no
        // relayout.
        this.ratio = ratio
    }

}
