/*
 * Constructor-injected callback for the first home guide step: once the GIF ends it unregisters
 * itself, so it reacts to that playback only, and arms the step-one image so that a tap hides it
 * and calls MainActivity.showGuideStep2. This class attaches no click listener until the animation
 * has ended.
 */
package com.prisavex.fx.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable

class HomeGuideStep1Callback(
    private val gifDrawable: GifDrawable,
    private val activity: MainActivity
) :
    Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        gifDrawable.unregisterAnimationCallback(this)
        activity.binding.guideStep1Image.setOnClickListener {
            activity.binding.guideStep1Image.visibility = View.GONE
            activity.showGuideStep2()
        }
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }
}
