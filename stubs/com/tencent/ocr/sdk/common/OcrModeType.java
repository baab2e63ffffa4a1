// Stand-in for the Tencent OCR SDK's OcrModeType (not on Maven Central).
package com.tencent.ocr.sdk.common;

public enum OcrModeType { OCR_DETECT_AUTO_MANUAL, OCR_DETECT_MANUAL }
