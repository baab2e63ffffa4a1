/*
 * Contract for a named step that takes a Bitmap and returns a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageProcessor {
    Bitmap transform(Bitmap bitmap);
    String getName();
}
