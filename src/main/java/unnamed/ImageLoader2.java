/*
 * Static facade for image loading that forwards each call to one shared ImageLoader3. The loader
 * is created lazily and only when the Glide class is present; otherwise it stays null. Each
 * forwarding method catches any Throwable and prints it, so callers never see an exception, even
 * when no loader exists and the call fails on null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class ImageLoader2 {

    public static ImageLoader3 loader = null;

    public static final ImageLoader3 getLoader() {
        // Double-checked: the outer test skips the lock once the loader is set, and the inner test
        // stops two threads that both passed the outer test from creating two loaders.
        if (loader == null) {
            synchronized (ImageLoader2.class) {
                // Without Glide the loader stays null, so this check and the lock run again on
                // every later call.
                if(loader == null && cn.udesk.ClassUtils.isClassExist("com.bumptech.glide.Glide")){
                    loader = new GlideImageLoader2();
                }
            }
        }
        return loader;
    }

    public static void load(Context context,
                            ImageView imageView,
                            Uri imgUrl,
                            int placeHolder,
                            int type,
                            int width,
                            int height,
                            ImageLoader3.ImageLoadCallback imageLoadCallback) {
        // The same arguments go unchanged to the loader's load.
        try {
            ImageLoader2.getLoader().load(context, imageView, imgUrl, placeHolder, type,
                    width, height, imageLoadCallback);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void loadWithOptions(Context context,
                                       ImageView imageView,
                                       Uri imgUrl,
                                       int placeHolder,
                                       int type,
                                       int width,
                                       int height,
                                       ImageLoader3.ImageLoadCallback imageLoadCallback) {
        try {
            // The same as load, forwarded to the loader's loadWithOptions.
            ImageLoader2.getLoader().loadWithOptions(context, imageView, imgUrl, placeHolder, type, width,
                    height, imageLoadCallback);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void download(Context context, Uri imgUrl, ImageLoader3.BitmapLoadCallback bitmapLoadCallback) {
        try {
            // Fetches the image through the loader's download, with failures printed.
            ImageLoader2.getLoader().download(context, imgUrl, bitmapLoadCallback);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
