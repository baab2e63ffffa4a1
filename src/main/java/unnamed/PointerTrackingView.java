/*
 * Tracks one active pointer during multi-touch so that coordinate reads follow a finger that is
 * still down. onTouchEvent updates activePointerId on down, up, cancel and pointer-up events and
 * recomputes activePointerIndex after each event. It then hands the event to GestureBaseView.
 * getActiveX and getActiveY read coordinates at the stored index.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class PointerTrackingView extends GestureBaseView {
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public PointerTrackingView(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        // A bad index, such as -1 from findPointerIndex, throws, and the primary pointer's
        // coordinate is used instead.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);

                    // The inherited last-touch position moves to the pointer that stays down.
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // With no active pointer the lookup uses id 0; findPointerIndex returns -1 when that id is
        // absent from this event.
        activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);

        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            // ignore multi touch exception
            return true;
        }
    }
}
