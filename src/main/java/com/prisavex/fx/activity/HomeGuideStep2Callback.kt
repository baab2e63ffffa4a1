/*
 * Callback for the member guide step: once the GIF ends it unregisters itself and arms the member
 * image. A tap hides the image, stores "shouldHomeGuideMember" as false, and then either shows
 * step three for accounts whose user scenes contain the employee scene, or hides the whole guide
 * layer and calls scheduleHomeGuide.
 */
package com.prisavex.fx.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.prisavex.fx.base.AccountController
import unnamed.BoolPrefs

class HomeGuideStep2Callback(
    private val gifDrawable: GifDrawable,
    private val activity: MainActivity
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        gifDrawable.unregisterAnimationCallback(this)
        // Scenes are read once, when the animation ends, not at tap time; a missing account or
        // null list gives an empty list, so the else branch runs.
        val userScenes: List<String> = AccountController.getInstance().account?.userScenes
            ?: ArrayList()
        activity.binding.guideMemberImage.setOnClickListener {
            activity.binding.guideMemberImage.visibility = View.GONE
            BoolPrefs.putBoolean("shouldHomeGuideMember", false)

            if (userScenes.contains("FosunEmployee")) {
                activity.showGuideStep3()
            } else {
                activity.binding.guideLayer.visibility = View.GONE
                activity.scheduleHomeGuide()
            }
        }
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }
}
