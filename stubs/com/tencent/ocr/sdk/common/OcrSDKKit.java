// Stand-in for the Tencent OCR SDK's entry point (not on Maven Central). A plain stand-in: there is
// no camera or recognition engine here, so every scan reports failure through the listener.
package com.tencent.ocr.sdk.common;

import android.content.Context;

public class OcrSDKKit {
    public static final String ERROR_UNAVAILABLE = "FailedOperation.UnOpenError";

    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    private OcrSDKConfig config;

    public static OcrSDKKit getInstance() { return INSTANCE; }

    public void initWithConfig(Context context, OcrSDKConfig config) { this.config = config; }

    public <T> void startProcessOcrResultEntity(Context context, OcrType type, CustomConfigUi ui,
            Class<T> resultClass, ISdkOcrEntityResultListener<T> listener) {
        if (config == null) {
            listener.onProcessFailed(ERROR_UNAVAILABLE, "OCR SDK is not initialised", "");
            return;
        }
        listener.onProcessFailed(ERROR_UNAVAILABLE, "OCR is not available on this device", "");
    }

    public void release() { config = null; }
}
