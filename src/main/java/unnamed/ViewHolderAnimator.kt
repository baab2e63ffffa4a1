/*
 * Declares add and remove animations for RecyclerView view holders. It pairs a start method with
 * an animate method that reports progress to a listener.
 */
package unnamed

import android.animation.Animator

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderAnimator {
    fun startAddAnimation(holder: RecyclerView.ViewHolder)
    fun animateAdd(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
    fun startRemoveAnimation(holder: RecyclerView.ViewHolder)
    fun animateRemove(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
}
