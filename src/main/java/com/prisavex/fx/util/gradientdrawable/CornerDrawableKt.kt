@file:JvmName("CornerDrawableKt")

package com.prisavex.fx.util.gradientdrawable

import android.graphics.drawable.GradientDrawable

/**
 * Runs the block on fresh CornerDrawable fields, so every call builds a new drawable.
 */
fun cornerDrawable(block: CornerDrawable.() -> Unit): GradientDrawable {
    val builder = CornerDrawable()
    builder.block()
    return builder.build()
}
