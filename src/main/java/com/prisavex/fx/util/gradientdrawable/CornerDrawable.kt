/*
 * Builds a GradientDrawable from a single color or a color list, gradient settings and corner
 * radii, all set through a receiver lambda in cornerDrawable.
 */
package com.prisavex.fx.util.gradientdrawable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation

/**
 * Holds mutable drawable settings, each with a default, so the DSL block only needs to set what it
 * changes.
 */
class CornerDrawable(
    var color:Int = 0,
    var colors: IntArray? = null,
    var gradientType: Int = GradientDrawable.LINEAR_GRADIENT,
    var gradientOrientation: Orientation = Orientation.LEFT_RIGHT,
    var corner: Float = 0f,
    var corners: FloatArray? = null
) {

    fun build(): GradientDrawable {

        //渐变色drawable
        val gradientDrawable = GradientDrawable()
        if (colors != null) {
            // An empty colors array falls back to the single color, the same as a null one.
            if (colors!!.isNotEmpty()) {
                gradientDrawable.colors = colors
            } else {
                gradientDrawable.setColor(ColorStateList.valueOf(color))
            }
        } else {
            gradientDrawable.setColor(ColorStateList.valueOf(color))
        }
        gradientDrawable.gradientType = gradientType
        gradientDrawable.orientation = gradientOrientation

        //圆角
        if (corner > 0) {
            gradientDrawable.cornerRadius = corner
        }
        corners?.apply {
            // Radii are four corners given as x/y pairs; any other length is ignored.
            if (corners!!.size == 8) {
                gradientDrawable.cornerRadii = corners
            }
        }
        return gradientDrawable
    }
}

fun cornerDrawable(block: CornerDrawable.() -> Unit): GradientDrawable {
    val builder = CornerDrawable()
    builder.block()
    return builder.build()
}
