// Stand-in for the Meiqia SDK's image loader callback (the SDK is not on Maven Central).
package com.meiqia.meiqiasdk.imageloader;

import android.graphics.Bitmap;

public class MQImageLoader {
    public interface MQDownloadImageListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFailed(String url);
    }
}
