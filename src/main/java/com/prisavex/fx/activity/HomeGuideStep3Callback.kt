/*
 * Callback for the employee guide step: once the GIF ends it unregisters itself and arms the
 * employee image. A tap stores "shouldHomeGuideEmployee" as false, hides the image and the guide
 * layer, and then asks MainActivity to fetch A/B info, refresh home data and schedule the home
 * guide, in that order.
 */
package com.prisavex.fx.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import unnamed.BoolPrefs

class HomeGuideStep3Callback(
    private val gifDrawable: GifDrawable,
    private val activity: MainActivity
) :
    Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        gifDrawable.unregisterAnimationCallback(this)
        activity.binding.guideEmployeeImage.setOnClickListener {
            BoolPrefs.putBoolean("shouldHomeGuideEmployee", false)
            activity.binding.guideEmployeeImage.visibility = View.GONE
            activity.binding.guideLayer.visibility = View.GONE
            activity.mainVM.fetchAbInfo()
            activity.refreshHomeData()
            activity.scheduleHomeGuide()
        }
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }
}
