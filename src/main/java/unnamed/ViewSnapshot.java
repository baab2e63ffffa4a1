/*
 * Captures a view as a Bitmap. An ImageView showing a BitmapDrawable returns that drawable's
 * bitmap directly; any other view is drawn, optionally scaled, onto a white bitmap through one
 * shared Canvas. Allocation retries once after a garbage collection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * 截图
 */

public class ViewSnapshot {

    /**
     * Shared by all calls; every use is inside synchronized (canvas), which keeps concurrent
     * captures from drawing into each other's bitmaps.
     */
    public static final Canvas canvas = new Canvas();

    public static Bitmap capture(View view) {
        return captureScaled(view, 1f);
    }

    public static Bitmap captureScaled(View view, float scale) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                // This bitmap is the one the drawable itself uses, and scale does not apply to it.
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }

        view.clearFocus();
        // The cast truncates: a 201x101 view at scale 0.5 gives a 100x50 bitmap.
        int width = (int) (view.getWidth() * scale);
        int height = (int) (view.getHeight() * scale);
        Bitmap bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888, 1);
        // bitmap is null when both allocation attempts ran out of memory.
        if (bitmap != null) {
            synchronized (canvas) {
                canvas.setBitmap(bitmap);
                canvas.save();
                // Fills the background white so transparent parts of the view come out white.
                canvas.drawColor(Color.WHITE);
                canvas.scale(scale, scale);
                view.draw(canvas);
                canvas.restore();
                // Detaches the bitmap so the shared canvas keeps no reference to it.
                canvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    /**
     * retryCount 1, as passed above, allows two attempts in all; null means every attempt failed.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                return createBitmap(width, height, config, retryCount - 1);
            } else {
                return null;
            }
        }
    }
}
