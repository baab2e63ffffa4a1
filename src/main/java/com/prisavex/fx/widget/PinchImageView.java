/*
 * Zooms the drawn picture with a matrix applied in onDraw rather than by changing the view's size
 * or scale type. A ScaleGestureDetector sees every touch; while it is scaling or more than one
 * finger is down the event is consumed, otherwise it goes to the normal view handling so clicks
 * still work. scale holds the total zoom and zoomMatrix the accumulated transform.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the full-screen picture pager: two fingers zoom the picture between its fitted
 * size and four times that, around the point between the fingers; a plain tap stays a click.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The total zoom is clamped to 1 through 4, and only the step needed to reach it
                // is applied: at scale 3 with a gesture factor of 2, the target is 4 and the
                // matrix is scaled by 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1x, any leftover translation from zooming around different focus points
                // is cleared, so the picture returns to its fitted place.
                if (scale == 1f) {
                    zoomMatrix.reset();
                }
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // Save and restore keep the zoom from affecting anything drawn on the canvas after the
        // image.
        canvas.save();
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}
