/*
 * Plays a pop effect on a view by scaling it from 1.6 back to normal size with overshoot, over 400
 * ms. Any earlier pop is stopped first, so restarts don't stack.
 */
package com.tencent.qcloud.xiaozhibo.common.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator lastAnimator = null;

    public void start(final View animView) {
        // Listeners are removed first so that ending the old set fires no callbacks. end() snaps
        // the view to its final scale of 1.0 before the new set starts.
        if (lastAnimator != null) {
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(animView, "scaleX", 1.6f,
                1.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(animView, "scaleY", 1.6f,
                1.0f);
        AnimatorSet animSet = new AnimatorSet();
        lastAnimator = animSet;
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(anim1, anim2);
        animSet.start();
    }
}
