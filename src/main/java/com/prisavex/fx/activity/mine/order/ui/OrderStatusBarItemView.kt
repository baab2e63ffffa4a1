/*
 * Builds a tab-like item with a 15sp text label followed by a 12dp arrow icon, centered in a box
 * at least 62dp wide and 40dp tall. All three constructors chain into the three-argument one,
 * which builds both children and then applies the unselected style. After that, the setters only
 * restyle or swap content on those two children. The arrow starts hidden and pointing down until
 * setArrowVisible and setArrowAppend change it.
 */
package com.prisavex.fx.activity.mine.order.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prisavex.fx.R

import unnamed.DisplayUtils

class OrderStatusBarItemView : LinearLayout {
    lateinit var labelView: TextView
    lateinit var arrowView: ImageView

    /**
     * These pixel sizes are property initializers, so they run right after the super call and
     * before the constructor body, where initView reads them.
     */
    val horizontalPadding = DisplayUtils.dpToPx(10f)

    val arrowSize = DisplayUtils.dpToPx(12f)

    val arrowMargin = DisplayUtils.dpToPx(3f)

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // initView must run first, because setIsSelected reads the lateinit labelView and would
        // throw if it were not yet assigned.
        initView()
        setIsSelected(false)
    }

    fun initView() {
        orientation = HORIZONTAL
        minimumWidth = DisplayUtils.dpToPx(62f)
        minimumHeight = DisplayUtils.dpToPx(40f)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        gravity = Gravity.CENTER

        // initialize label view.
        labelView = TextView(context)
        labelView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
        addView(labelView)

        // initialize arrow view.
        arrowView = ImageView(context)
        val arrowViewLp = LayoutParams(arrowSize, arrowSize)
        // Only a left margin is set, so the arrow sits 3dp after the label.
        arrowViewLp.setMargins(arrowMargin, 0, 0, 0)
        arrowView.layoutParams = arrowViewLp
        arrowView.setImageResource(R.drawable.b_order_down_arrow)
        arrowView.visibility = View.GONE
        addView(arrowView)
    }

    /**
     * true shows the up-arrow drawable and false the down one; visibility is left as it is.
     */
    fun setArrowAppend(isAppend: Boolean): Unit {
        if (isAppend) {
            arrowView.setImageResource(R.drawable.b_order_up_arrow)
        } else {
            arrowView.setImageResource(R.drawable.b_order_down_arrow)
        }
    }

    fun setArrowVisible(isShow: Boolean) {
        arrowView.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Selection switches fake-bold on and sets #333333 text; unselected turns bold off and uses
     * #666666.
     */
    fun setIsSelected(isSelected: Boolean): Unit {
        if (isSelected) {
            labelView.paint.isFakeBoldText = true
            labelView.setTextColor(Color.parseColor("#333333"))
        } else {
            labelView.paint.isFakeBoldText = false
            labelView.setTextColor(Color.parseColor("#666666"))
        }
    }

    fun setLabel(label: String): Unit {
        labelView.text = label
    }
}
