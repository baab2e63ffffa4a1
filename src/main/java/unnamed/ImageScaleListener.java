/*
 * Callback receiving an ImageView with its horizontal and vertical scale factors.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageScaleListener {
    void onScale(ImageView view, float scaleX, float scaleY);
}
