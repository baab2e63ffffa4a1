// Stand-in for the Tencent OCR SDK's OcrSDKConfig (not on Maven Central): credentials and scan
// options, built with newBuilder(...).build().
package com.tencent.ocr.sdk.common;

public class OcrSDKConfig {
    public final String secretId;
    public final String secretKey;
    public final String tempToken;
    public OcrType ocrType;
    public OcrModeType modeType;
    public boolean reflectWarn;
    public int autoTimeout;
    public boolean reshootWarn;
    public boolean copyWarn;
    public boolean borderCheckWarn;

    private OcrSDKConfig(String secretId, String secretKey, String tempToken) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.tempToken = tempToken;
    }

    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        return new Builder(new OcrSDKConfig(secretId, secretKey, tempToken));
    }

    public static class Builder {
        private final OcrSDKConfig config;

        Builder(OcrSDKConfig config) { this.config = config; }

        public Builder ocrType(OcrType type) { config.ocrType = type; return this; }
        public Builder setModeType(OcrModeType type) { config.modeType = type; return this; }
        public Builder setReflectWarn(boolean b) { config.reflectWarn = b; return this; }
        public Builder setAutoTimeout(int ms) { config.autoTimeout = ms; return this; }
        public Builder setReshootWarn(boolean b) { config.reshootWarn = b; return this; }
        public Builder setCopyWarn(boolean b) { config.copyWarn = b; return this; }
        public Builder setBorderCheckWarn(boolean b) { config.borderCheckWarn = b; return this; }
        public OcrSDKConfig build() { return config; }
    }
}
