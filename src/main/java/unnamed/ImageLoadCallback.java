package unnamed;

import android.graphics.Bitmap;

/**
 * image call back 回调
 */
public interface ImageLoadCallback {
    /**
     * loaded bitmap
     *
     * @param imgUrl 图片url
     * @param tarBmp target bitmap
     */
    void onBitmapLoaded(String imgUrl, Bitmap tarBmp);
}
