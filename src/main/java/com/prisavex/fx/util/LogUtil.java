/*
 * Wraps android.util.Log at five levels, forwarding tag and message only while the static logOn
 * flag is true.
 */
package com.prisavex.fx.util;

import android.util.Log;

public class LogUtil {

    /**
     * Public and mutable; setting it false silences every call made through this class.
     */
    public static boolean logOn = true;

    public static void i(String TAG, String message) {
        if (logOn) {
            Log.i(TAG, message);
        }
    }

    public static void w(String TAG, String message) {
        if (logOn) {
            Log.w(TAG, message);
        }
    }

    public static void e(String TAG, String message) {
        if (logOn) {
            Log.e(TAG, message);
        }
    }

    public static void v(String TAG, String message) {
        if (logOn) {
            Log.v(TAG, message);
        }
    }

    public static void d(String TAG, String message) {
        if (logOn) {
            Log.d(TAG, message);
        }
    }

}
