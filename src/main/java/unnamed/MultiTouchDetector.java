/*
 * Turns raw touch events into drag, pinch-scale and fling callbacks on a GestureListener. Each
 * event goes first to a ScaleGestureDetector, which reports finite scale factors with their focus
 * point. It then passes through a state machine that tracks one active pointer, its last position,
 * whether a drag has begun, and a VelocityTracker kept from down until up or cancel. Callers must
 * feed every event to onTouchEvent in order, because the state spans events.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class MultiTouchDetector {
    public final float touchSlop;
    public final float minimumFlingVelocity;

    public GestureListener listener;

    public float lastX;
    public float lastY;
    public boolean isDragging;
    /**
     * activePointerId follows the finger being tracked, and activePointerIndex is that finger's
     * index in the current event, recomputed at the end of each event.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    public VelocityTracker velocityTracker;
    public final ScaleGestureDetector scaleDetector;

    public boolean isDraggingState() {
        return isDragging;
    }

    public boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }

    public MultiTouchDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();

                // Returning false for a NaN or infinite factor makes the detector keep
                // accumulating span until a usable factor arrives.
                if (Float.isNaN(scale) || Float.isInfinite(scale))
                    return false;

                MultiTouchDetector.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Accepts every pinch, so scaling starts as soon as the detector sees one.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            // If reading at activePointerIndex throws, for instance when it is -1 because
            // findPointerIndex did not find the id, the first pointer's coordinate is used.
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

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            scaleDetector.onTouchEvent(ev);
            return handleTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean handleTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                // lastX and lastY stay at the down point until a drag begins, so the slop test
                // measures total travel; for example, dx 6 and dy 8 give 10, which counts as a
                // drag if touchSlop is 10 or less.
                final float dx = x - lastX, dy = y - lastY;
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    // The first scroll delta includes all travel since the down event, not just
                    // the last step.
                    listener.onScroll(dx, dy);
                    // Remember this touch position for the next move event
                    lastX = x;
                    lastY = y;

                    // Besides the down event, only moves made while dragging feed the tracker, so
                    // the fling speed ignores the slop phase.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    // Recycled and nulled here because ACTION_DOWN obtains a fresh tracker for the
                    // next gesture.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            // Cancel ends tracking without any fling.
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionHelper.getActionIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // 这个是主手指 Active mActivePointerId}.
                    // 如果是这样，则选择一个新的活动点指针，调整和保持平稳的触摸
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // With no active pointer, after up or cancel, the index of pointer id 0 is used.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}
