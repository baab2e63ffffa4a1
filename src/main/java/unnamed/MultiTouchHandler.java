/*
 * Turns raw MotionEvents into scroll, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent feeds each event first to a ScaleGestureDetector, which reports scale factors, and
 * then to processTouchEvent, which tracks one active pointer. A drag begins once movement from the
 * last position reaches the touch slop, and each later move reports its delta. Lifting a dragging
 * finger fast enough reports a fling. Pointer id, pointer index, last position and the velocity
 * tracker persist between events, so events must arrive in gesture order.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class MultiTouchHandler {
    /**
     * ID of the active pointer. This is used to retain consistency during
     * drags/flings if multiple pointers are used.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Index of the active pointer in the last handled event.
     */
    public int activePointerIndex = 0;

    /**
     * Determines speed during touch scrolling
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;

    public float lastX;

    public float lastY;

    /**
     * Both limits come from ViewConfiguration scaled for screen density, so they are in pixels and
     * in pixels per second.
     */
    public final float touchSlop;

    public final float minFlingVelocity;

    public GestureListener listener;

    public final ScaleGestureDetector scaleDetector;

    public MultiTouchHandler(final Context context, GestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                //计算放大因子
                float scaleFactor = detector.getScaleFactor();

                // Non-finite factors are dropped and false is returned, so the detector keeps
                // accumulating the change into its next event.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // Negative factors are skipped but still reported as handled; a factor of 0 is
                // passed on.
                if (scaleFactor >= 0) {
                    MultiTouchHandler.this.listener.onScale(scaleFactor,detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {

                // Returning true lets the detector go on reporting this scale gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            // If getX rejects the stored index, the catch falls back to the first pointer's x;
            // getActiveY does the same for y.
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Scale detection runs on every event, even while dragging, so a pinch can produce
            // scroll and scale callbacks together; an IllegalArgumentException from either step is
            // swallowed and the event still counts as handled.
            scaleDetector.onTouchEvent(ev);
            return processTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean processTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Masking strips the pointer index bits so that multi-pointer actions match these cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                // A fresh tracker is taken for each gesture and recycled on UP or CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;

                if (!isDragging) {
                    // lastX and lastY stay at the down point until dragging starts, so the slop is
                    // measured from there: with a slop of 16, a move of (9, 12) is 15 and not a
                    // drag, while (12, 12) is about 17 and starts one.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    // The first scroll carries the whole distance from the down point, since dx
                    // and dy are still measured from there.
                    listener.onScroll(dx,dy);
                    lastX = x;
                    lastY = y;

                    // Only moves made while dragging go into the tracker.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Recycle velocity tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);
                        // Velocity of a touch can be calculated if we
                        // know the last position of the touch, and the previous position
                        velocityTracker.addMovement(ev);
                        // 1000 gives velocity in pixels per second, the unit of minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Velocities are negated before reporting, and the start point is the
                            // up position.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Finds which pointer lifted from the index bits of the action.
                final int pointerIndex = MotionEventUtils.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // The index is looked up again after every event because indices shift as pointers come
        // and go; with no active id, pointer id 0 is used, and a -1 result reaches getActiveX and
        // getActiveY, whose catch covers an index that getX rejects.
        activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}
