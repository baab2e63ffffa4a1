/*
 * Turns touch gestures on a photo view into pan, fling, zoom and tap actions on a
 * TileImageRenderer. CombinedTouchDetector feeds each MotionEvent to both a scale detector and the
 * base gesture detector, cancelling any running fling first, so a new touch stops momentum.
 * Scrolls and fling frames reach the renderer as pixel deltas through calculateSampleSize;
 * double-tap starts a 400 ms animation at the tap point; pinch calls setScaleAndCenter on each
 * step and reset when it ends. Fling travel follows a friction-based deceleration curve driven by
 * physicalCoeff, which the detector's constructor sets from screen density.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import cn.udesk.xphotoview.IXphotoView;

public class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * ln 0.78 / ln 0.9 is about 2.358, so the ratios used below are about 1.736 for distance and
     * 0.736 for duration.
     */
    public static final float FLING_DECAY_EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));

    public TileImageRenderer attacher = null;
    public IXphotoView photoView = null;
    public CombinedTouchDetector detector = null;

    public float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * Set by CombinedTouchDetector's constructor while this object is being constructed, before
     * any fling math can run.
     */
    public float physicalCoeff;
    public ValueAnimator flingAnimator = null;

    public PhotoGestureListener(Context context, IXphotoView photoDraweeView, TileImageRenderer attacher) {
        this.attacher = attacher;
        this.photoView = photoDraweeView;
        this.detector = new CombinedTouchDetector(context, this);
    }

    public boolean handleTouch(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (this.photoView != null) {
            this.photoView.onLongTab();
        }
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float deltaX, float deltaY) {
        if (this.attacher == null) {
            return false;
        }

        // The detector reports distance as previous minus current position, so the sign is flipped
        // to get content movement; the int cast truncates, so a scroll under one pixel moves
        // nothing.
        int dx = (int) -deltaX;
        int dy = (int) -deltaY;

        try {
            // The returned value is read as bit flags below, not as a size.
            int edge = this.attacher.calculateSampleSize(dx, dy);

            // If bit 0 or bit 1 of the returned value is set, photoView.interceptParentTouchEvent(false) is called.
            if ((edge & 1) == 1
                    || (edge & 2) == 2) {
                this.photoView.interceptParentTouchEvent(false);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        // Velocity is boosted by 20%, so a 1000 px/s fling runs as 1200 px/s.
        float velocityXBoosted = velocityX * 1.2f;
        float velocityYBoosted = velocityY * 1.2f;

        try {
            startFling(velocityXBoosted, velocityYBoosted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reports the fling as consumed even when starting it failed.
        return true;
    }

    /**
     * Distance a fling at this speed still travels before stopping: friction times coeff times
     * exp(1.736 times decelerationLog). If scrollFriction is 0.015 at density 1, friction times
     * coeff is about 778, and 1000 px/s gives about 778 times exp(-1.388), roughly 194 px.
     */
    public final double flingPosition(float velocity) {
        return this.scrollFriction * this.physicalCoeff
                * Math.exp(FLING_DECAY_EXPONENT / (FLING_DECAY_EXPONENT - 1.0)
                * decelerationLog(velocity));
    }

    /**
     * Both distance and duration are exponentials of this value; with the numbers above, 1000 px/s
     * gives ln(350 / 778), about -0.799.
     */
    public final double decelerationLog(final float velocity) {
        return Math.log(
                Math.abs(velocity) * 0.35f / (this.scrollFriction * this.physicalCoeff));
    }

    /**
     * The result is in milliseconds: about 1000 times exp(-0.589), roughly 555 ms for 1000 px/s.
     * Faster flings last longer because the log grows with speed.
     */
    public final int flingDuration(final float velocity) {
        return (int) (1000 * Math.exp(
                decelerationLog(velocity) / (FLING_DECAY_EXPONENT - 1.0)));
    }

    public final void startFling(float velocityX, float velocityY) {
        try {
            // A running fling is cancelled first, so two animators never move the renderer at
            // once.
            cancelFling();

            final float signX = velocityX < 0 ? 1 : -1;
            final float signY = velocityY < 0 ? 1 : -1;
            // Duration comes from the combined speed, while each axis works out its own distance.
            final float distance = (float) Math.hypot(velocityX, velocityY);
            final long duration = flingDuration(distance);

            // The animated value scales velocity from full to zero, linearly in time; the slowing
            // shape comes from flingPosition.
            this.flingAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            this.flingAnimator.setInterpolator(new LinearInterpolator());
            this.flingAnimator.setDuration(duration);
            this.flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // NaN marks that no frame has been seen yet; the first frame only records the
                // start positions and moves nothing.
                private Double lastX = Double.NaN;
                private Double lastY = Double.NaN;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float value = (float) animation.getAnimatedValue();

                        // Remaining distance shrinks each frame, so the sign is the opposite of
                        // the velocity's sign; this makes each delta point the way the fling goes.
                        double x = flingPosition(velocityX * value) * signX;
                        double y = flingPosition(value * velocityY) * signY;

                        if (this.lastX.isNaN() || this.lastY.isNaN()) {
                            this.lastX = x;
                            this.lastY = y;
                            return;
                        }

                        // Deltas are truncated to int while lastX keeps the exact double, so the
                        // fraction dropped in each frame is lost, not carried over.
                        int dx = (int) (x - this.lastX);
                        int dy = (int) (y - this.lastY);

                        // Unlike onScroll, the flags returned here are ignored.
                        if (attacher != null) {
                            attacher.calculateSampleSize(dx, dy);
                        }
                        this.lastX = x;
                        this.lastY = y;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.flingAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void cancelFling() {
        if (this.flingAnimator != null) {
            this.flingAnimator.cancel();
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        try {
            e.getX();
            e.getY();

            if (photoView != null) {
                photoView.onSingleTab();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Returns true even when photoView is null.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (this.attacher == null) {
            return false;
        }

        try {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // The animation is centered on the truncated tap point and runs for 400 ms.
            attacher.startAnimation(x, y, true, 400L);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (this.attacher == null) {
            return false;
        }
        try {
            float scale = detector.getScaleFactor();
            float x = detector.getFocusX();
            float y = detector.getFocusY();

            // The scale factor is relative to the previous scale event, not to the start of the
            // pinch.
            attacher.setScaleAndCenter(x, y, scale);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (this.attacher == null) {
            return;
        }
        // reset runs at the end of every pinch.
        this.attacher.reset();
    }

    /**
     * An inner class, so it can write the outer physicalCoeff and cancel the outer fling.
     */
    public class CombinedTouchDetector extends GestureDetector {
        public ScaleGestureDetector scaleDetector = null;

        public CombinedTouchDetector(Context context, PhotoGestureListener listener) {
            // At density 1 the coefficient below is about 160 × 386.0878 × 0.84 ≈ 51,890; density
            // 2 doubles it.
            super(context, listener);
            // pixels per inch * gravity in inches/s^2 * 0.84
            PhotoGestureListener.this.physicalCoeff =
                    context.getResources().getDisplayMetrics().density * 160.0f
                            * 386.0878f * 0.84f;
            this.scaleDetector = new ScaleGestureDetector(context, listener);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Any new touch, including the down of a tap, stops a fling in progress.
            PhotoGestureListener.this.cancelFling();
            // Both results are computed before the ||, so a handled scale event does not keep the
            // base detector from seeing it.
            boolean scale = this.scaleDetector.onTouchEvent(event);
            boolean touch = super.onTouchEvent(event);
            return scale || touch;
        }
    }
}
