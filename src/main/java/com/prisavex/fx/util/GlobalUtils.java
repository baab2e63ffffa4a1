package com.prisavex.fx.util;

import unnamed.ToastUtils;

public class GlobalUtils {

    /** A short toast on the application context (see ToastUtils). */
    public static void shortToast(String msg) {
        ToastUtils.show(msg);
    }
}
