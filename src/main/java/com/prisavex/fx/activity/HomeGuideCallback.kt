/*
 * Glide GIF callback for the first home guide step: when the animation ends it unregisters itself
 * and gives the step-one image a click that hides it and calls MainActivity.showGuideStep2. Both
 * lateinit properties must be assigned before the animation ends, or accessing them throws.
 */
package com.prisavex.fx.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable

class HomeGuideCallback : Animatable2Compat.AnimationCallback()  {
    lateinit var gifDrawable: GifDrawable
    lateinit var activity: com.prisavex.fx.activity.MainActivity
    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        gifDrawable.unregisterAnimationCallback(this)
        activity.binding.guideStep1Image.setOnClickListener(View.OnClickListener { v: View? ->
            activity.binding.guideStep1Image.setVisibility(View.GONE)
            activity.showGuideStep2()
        })
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }
}
