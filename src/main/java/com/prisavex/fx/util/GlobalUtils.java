package com.prisavex.fx.util;

import android.content.Context;

import unnamed.ToastUtils;

public class GlobalUtils {

    /** A short toast on the application context (see ToastUtils). */
    public static void shortToast(String msg) {
        ToastUtils.show(msg);
    }

    /** A toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG), see ToastUtils. */
    public static void toast(Context context, String msg, int duration) {
        ToastUtils.show(context, msg, duration);
    }
}
