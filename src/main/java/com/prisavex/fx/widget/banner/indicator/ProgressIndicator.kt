package com.prisavex.fx.widget.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator drawn as a row of rounded bars, the current one longer (selectedRatio times
 * the others) and in the selected colour. The setters return the indicator so they can be chained.
 */
class ProgressIndicator(context: Context) : BaseIndicator(context) {

    private var radius = 0f
    private var spacing = 0f
    private var selectedRatio = 1f
    private val rect = RectF()

    fun setIndicatorColor(color: Int): ProgressIndicator {
        config.normalColor = color
        return this
    }

    fun setIndicatorSelectorColor(color: Int): ProgressIndicator {
        config.selectedColor = color
        return this
    }

    fun setIndicatorPxRadius(radius: Float): ProgressIndicator {
        this.radius = radius
        return this
    }

    fun setIndicatorPxSpacing(spacing: Float): ProgressIndicator {
        this.spacing = spacing
        return this
    }

    /** The screens pass style 5, rounded bars, the one style this indicator draws. */
    fun setIndicatorStyle(style: Int): ProgressIndicator = this

    fun setIndicatorSelectedRatio(ratio: Float): ProgressIndicator {
        selectedRatio = ratio
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = config.indicatorSize
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        val bar = radius * 2
        val width = bar * (count - 1) + bar * selectedRatio + spacing * (count - 1)
        setMeasuredDimension(width.toInt(), bar.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val bar = radius * 2
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val length = if (selected) bar * selectedRatio else bar
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            rect.set(left, 0f, left + length, bar)
            canvas.drawRoundRect(rect, radius, radius, mPaint)
            left += length + spacing
        }
    }
}
