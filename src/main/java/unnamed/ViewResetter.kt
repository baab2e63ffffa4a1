/*
 * Returns a view to its untransformed state: full opacity, unit scale, zero translation and
 * rotation, and a pivot at its measured centre.
 */
package unnamed

import android.view.View

object ViewResetter {

    @JvmStatic
    fun resetView(view: View) {
        view.alpha = 1f
        view.scaleY = 1f
        view.scaleX = 1f
        view.translationY = 0f
        view.translationX = 0f
        view.rotation = 0f
        view.rotationY = 0f
        view.rotationX = 0f
        // A 200 by 100 view gets pivot (100, 50); an unmeasured view gets (0, 0).
        view.pivotY = view.measuredHeight / 2f
        view.pivotX = view.measuredWidth / 2f
        val animate = view.animate()
        animate.interpolator = null
        animate.startDelay = 0
    }

}
