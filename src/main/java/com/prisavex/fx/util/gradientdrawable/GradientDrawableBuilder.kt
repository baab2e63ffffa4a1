/*
 * Fluent builder that collects fill colors, corner radii, gradient settings and an optional
 * stroke, then turns them into a GradientDrawable in one build call. Each setter only stores its
 * value and returns the builder, so calls can be chained in any order before build.
 */
package com.prisavex.fx.util.gradientdrawable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation

class GradientDrawableBuilder {
    private var colors: IntArray? = null
    /**
     * -0x1 is ARGB 0xFFFFFFFF, opaque white, used whenever no usable gradient colors are set.
     */
    private var color = -0x1
    private var corner = 0f
    private var corners: FloatArray? = null
    /**
     * 0 matches GradientDrawable.LINEAR_GRADIENT.
     */
    private var gradientType = 0
    private var gradientOrientation: Orientation = Orientation.LEFT_RIGHT
    private var stokeWidth = 0
    private var stokeColor = 0

    fun setColor(color: Int): GradientDrawableBuilder {
        this.color = color
        return this
    }

    fun setColors(colors: IntArray): GradientDrawableBuilder {
        this.colors = colors
        return this
    }

    fun setCorner(corner: Float): GradientDrawableBuilder {
        this.corner = corner
        return this
    }

    fun setCorners(corners: FloatArray): GradientDrawableBuilder {
        this.corners = corners
        return this
    }

    fun setGradientType(gradientType: Int): GradientDrawableBuilder {
        this.gradientType = gradientType
        return this
    }

    fun setGradientOrientation(gradientOrientation: Orientation): GradientDrawableBuilder {
        this.gradientOrientation = gradientOrientation
        return this
    }

    fun setStokeWidth(stokeWidth: Int): GradientDrawableBuilder {
        this.stokeWidth = stokeWidth
        return this
    }

    fun setStokeColor(color: Int): GradientDrawableBuilder {
        stokeColor = color
        return this
    }

    fun build(): GradientDrawable {

        //渐变色drawable
        val gradientDrawable = GradientDrawable()
        if (null != colors) {
            // Unlike CornerDrawable, a gradient here needs at least two colors; a one-element
            // array falls back to color.
            if (colors!!.size >= 2) {
                gradientDrawable.colors = colors
            } else {
                gradientDrawable.setColor(ColorStateList.valueOf(color))
            }
        } else {
            gradientDrawable.setColor(ColorStateList.valueOf(color))
        }

        if (null != corners) {
            // Eight radii (x/y per corner) are used as given; any other length, or null, falls
            // back to the uniform corner, which defaults to 0.
            if (corners!!.size == 8) {
                gradientDrawable.cornerRadii = corners
            } else {
                gradientDrawable.cornerRadius = corner
            }
        } else {
            gradientDrawable.cornerRadius = corner
        }
        gradientDrawable.gradientType = gradientType
        gradientDrawable.orientation = gradientOrientation
        // The stroke is drawn only for a nonzero width; stokeColor defaults to 0, which is fully
        // transparent.
        if (0 != stokeWidth) {
            gradientDrawable.setStroke(stokeWidth, stokeColor)
        }
        return gradientDrawable
    }
}
