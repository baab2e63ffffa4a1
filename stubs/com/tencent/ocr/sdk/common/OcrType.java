// Stand-in for the Tencent OCR SDK's OcrType (the SDK is not on Maven Central).
package com.tencent.ocr.sdk.common;

public enum OcrType { IDCardOCR_FRONT, IDCardOCR_BACK }
