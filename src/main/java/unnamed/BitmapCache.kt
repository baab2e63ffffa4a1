package unnamed

import android.graphics.Bitmap

/**
 * Holds the bitmap shown where a picture of the home screen has not loaded (MainActivity sets it).
 */
object BitmapCache {
    private var defaultBitmap: Bitmap? = null

    @JvmStatic
    fun setDefaultBitmap(bitmap: Bitmap?) {
        defaultBitmap = bitmap
    }
}
