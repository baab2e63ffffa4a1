package com.prisavex.fx.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Soft keyboard helpers.
 */
public class KeyBoardUtils {

    /**
     * Whether the activity's window is full screen (then the window does not resize for the soft
     * keyboard).
     */
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
