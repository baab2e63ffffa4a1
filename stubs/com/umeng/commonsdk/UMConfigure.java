// Stand-in for the Umeng common SDK's UMConfigure (com.umeng.umsdk:common is served, but its
// classes fail the JVM's bytecode verifier, so they cannot run on the JVM). A plain analytics
// stand-in: it keeps its settings; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static boolean isDebugLog() { return logEnabled; }

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
    }

    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
        initialized = true;
    }

    public static boolean getInitStatus() { return initialized; }

    private static boolean policyGranted;

    /** Records the user's answer to the privacy policy. */
    public static void submitPolicyGrantResult(Context context, boolean granted) { policyGranted = granted; }
}
