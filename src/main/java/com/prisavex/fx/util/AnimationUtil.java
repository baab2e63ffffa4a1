/*
 * Static helpers that animate a view's position and opacity. collapse and expand run an 800 ms
 * decelerating translation on a hardware layer. animateVisibility sets visibility at once and then
 * runs an alpha fade for the given duration.
 */
package com.prisavex.fx.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import unnamed.DisplayUtils;

public class AnimationUtil {


    /**
     * The X target works out to getRight() - 45dp - x, so the left edge slides to 45dp short of
     * the untranslated right edge; e.g. left 0, width 300px, 45dp = 135px gives translationX 165.
     * y1 equals y, so translationY animates to 0.
     */
    public static void collapse(View view) {
        float x = view.getX();
        float y = view.getY();
        float x1 = view.getRight() - DisplayUtils.dpToPx(45f);
        float y1 = view.getY();
        view.animate()
                .translationX(-(x - x1))
                .translationY(-(y - y1))
                .setDuration(800)
                .setInterpolator(new DecelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * y1 equals y, so both targets are 0 and the view returns to its laid-out position, undoing
     * collapse.
     */
    public static void expand(View draggable) {
        float y = draggable.getY();
        float y1 = draggable.getY();
        draggable.animate()
                .translationX(0)
                .translationY(-(y - y1))
                .setDuration(800)
                .setInterpolator(new DecelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * SHOW makes the view visible and fades 0 to 1; HIDDEN sets GONE at once and runs 1 to 0; a
     * null state keeps visibility and runs 0 to 0. The listener clears the animation from the view
     * when it ends.
     */
    public  static void animateVisibility(final  View view, AnimationState state, long duration) {
        float start = 1;
        float end = 0;
        if (state == AnimationState.STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
            start = 0;
            end =1;
        } else if (state == AnimationState.STATE_HIDDEN) {
            view.setVisibility(View.GONE);
        } else {
            start = 0;
        }
        AlphaAnimation alpha = new AlphaAnimation(start, end);
        alpha.setDuration(duration);
        alpha.setFillAfter(true);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(alpha);
        alpha.start();
    }

    public enum  AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }
}
