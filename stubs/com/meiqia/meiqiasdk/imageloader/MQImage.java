// Stand-in for the Meiqia SDK's image download (the SDK is not on Maven Central): decodes a local
// file or file: URI; other addresses are reported as failed.
package com.meiqia.meiqiasdk.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class MQImage {
    public static void downloadImage(Context context, String url, MQImageLoader.MQDownloadImageListener listener) {
        String path = url != null && url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) listener.onSuccess(url, bitmap); else listener.onFailed(url);
    }
}
