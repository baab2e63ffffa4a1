/*
 * Wraps android.util.Log under one fixed tag, with every level checked against a constant flag, so
 * that no call writes anything while the flag is false.
 */
package com.prisavex.fx.widget.banner.util;

import android.util.Log;

public class LogUtils {
    /**
     * While this stays false, each method only tests the flag and returns, so log calls can stay
     * in the code at almost no cost.
     */
    private static final boolean DEBUG = false;
    public static final String TAG = "banner_log";

    public static void v(String msg) {
        if (DEBUG) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (DEBUG) {
            Log.w(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
