// Stand-in for the Tencent OCR SDK's result listener (not on Maven Central).
package com.tencent.ocr.sdk.common;

public interface ISdkOcrEntityResultListener<T> {
    void onProcessSucceed(T result, String base64Img);

    void onProcessFailed(String errorCode, String errorMessage, String requestId);
}
