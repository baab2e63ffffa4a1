package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

/**
 * The gallery's log: info lines under one tag.
 */
public class Logger {

    private static final String TAG = "RxGalleryFinal";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
