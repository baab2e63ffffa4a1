/*
 * Animates a view's layout width between zero and a stored full width, using its natural measured
 * width unless setViewWidth replaces it. setCurrentMove(true) collapses the view over 100 ms and
 * false expands it over 300 ms, each through a 0–1 fraction applied by updateViewHeight. isUp and
 * isDown record the last accepted direction, so a repeat request for the same direction does
 * nothing. A request made while an animation is still running is dropped and leaves both flags
 * unchanged.
 */
package com.prisavex.fx.widget.recycleview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewWidthVisibilityOrGone {
    private boolean isUp;
    /**
     * Starting as true means the view counts as expanded, so setCurrentMove(false) does nothing
     * until a collapse has been accepted.
     */
    private boolean isDown = true;
    private ValueAnimator animator;
    private boolean isCurrentMove;
    private int animTime = 300;
    private int hideTime = 100;
    private View view;
    private int viewWidth;

    public ViewWidthVisibilityOrGone(View view) {
        this.view = view;
        if(view!=null) {
            // Measuring with no parent limit gives the view's natural width; with a null view,
            // viewWidth stays 0 until setViewWidth is called.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            viewWidth=view.getMeasuredWidth();
        }
    }

    private void moveDown() {
        if (!isDown) {
            // Returning here leaves the flags as they were, so a later call in the same direction
            // can still start the expand.
            if (animator != null && animator.isRunning()) return;
            // The fraction rises from 0 to 1; with viewWidth 200, the width is about 100 halfway
            // through.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(animTime);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float curValue = (float) animation.getAnimatedValue();
                    updateViewHeight(curValue);
                }

            });
            // The flags change as soon as the animation starts, not when it ends.
            isUp = false;
            isDown = true;
        }
    }

    private void moveUp() {
        if (!isUp) {
            if (animator != null && animator.isRunning()) return;
            animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setDuration(hideTime);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float curValue = (float) animation.getAnimatedValue();
                    updateViewHeight(curValue);
                }

            });
            isUp = true;
            isDown = false;
        }
    }

    /**
     * Each frame sets the width to viewWidth times the fraction, cut down to an int; for example,
     * 240 × 0.5 gives 120, and 1 gives the full width.
     */
    private void updateViewHeight(float curValue) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) ((viewWidth) * curValue);
        view.setLayoutParams(layoutParams);
    }

    public void setCurrentMove(boolean currentMove) {
        isCurrentMove = currentMove;
        if(isCurrentMove){
            moveUp();
        }else {
            moveDown();
        }
    }

    /**
     * The new full width applies to frames drawn after this call.
     */
    public void setViewWidth(int maxPadding) {
        this.viewWidth = maxPadding;
    }
}
