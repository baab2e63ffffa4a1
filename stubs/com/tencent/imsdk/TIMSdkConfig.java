// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk is served, but it runs only on native
// libraries, which do not load on the JVM). A plain chat stand-in: a local, in-memory IM on this
// device; nothing is delivered to or received from a server.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;
    private boolean logPrint;
    private TIMLogLevel logLevel = TIMLogLevel.WARN;

    public TIMSdkConfig(int sdkAppId) { this.sdkAppId = sdkAppId; }

    public int getSdkAppId() { return sdkAppId; }

    public TIMSdkConfig enableLogPrint(boolean enable) { logPrint = enable; return this; }

    public TIMSdkConfig setLogLevel(TIMLogLevel level) { logLevel = level; return this; }

    public TIMLogLevel getLogLevel() { return logLevel; }
}
