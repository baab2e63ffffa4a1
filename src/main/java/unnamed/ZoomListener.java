package unnamed;

import android.widget.ImageView;

/**
 * 缩放回调
 */
public interface ZoomListener {
    /**
     * Callback that receives the zoomed ImageView and two float values, x and y.
     */
    void onZoom(ImageView view, float x,float y);
}
