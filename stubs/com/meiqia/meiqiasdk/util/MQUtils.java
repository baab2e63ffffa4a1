// Stand-in for the Meiqia SDK's utilities (the SDK is not on Maven Central): size conversion and
// an in-memory cache of downloaded images.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class MQUtils {
    private static final Map<String, Bitmap> CACHE = new HashMap<>();

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static synchronized Drawable getCachedDrawable(Context context, String url) {
        Bitmap b = CACHE.get(url);
        return b == null ? null : new BitmapDrawable(context.getResources(), b);
    }

    public static synchronized void saveCachedImage(Context context, String url, Bitmap bitmap) {
        CACHE.put(url, bitmap);
    }
}
