/*
 * Contract for a renderer that decodes an image stream, tracks view size, scale and center, and
 * picks a decode sample size. It draws tiles onto a canvas, with reset, destroy and readiness
 * checks around that lifecycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import java.io.InputStream;

public interface TileImageRenderer {
    void setScaleAndCenter(float scale, float centerX, float centerY);

    void setSize(int width, int height);

    int calculateSampleSize(int width, int height);

    void setBitmap(Bitmap bitmap, boolean showLastImage);

    void destroy();

    boolean isReady();

    void startAnimation(int focusX, int focusY, boolean needAnimation,
                        long changeOrientationDuration);

    void reset();

    void loadImage(InputStream in, Bitmap.Config config);

    boolean drawTile(@NonNull Canvas canvas, int scaledImageWidth, int scaledImageHeight);
}
