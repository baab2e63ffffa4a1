/*
 * Callback for a crop view: reports a moved point's coordinates and the updated crop rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface CropListener {
    void onPointMoved(float x, float y);

    void onCropRectChanged(RectF cropRect);
}
