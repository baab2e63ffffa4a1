package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * What the phone's system allows for the status bar: MIUI and its version come from the system
 * property "ro.miui.ui.version.name" ("V5" … "V9"); the other answers follow the Android level.
 */
public class RomDetector {

    private static String miuiVersion() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "ro.miui.ui.version.name", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isMiui() {
        return !miuiVersion().isEmpty();
    }

    public static boolean isMiuiV5() {
        return "V5".equals(miuiVersion());
    }

    public static boolean isMiuiV6() {
        return "V6".equals(miuiVersion());
    }

    public static boolean isMiuiV7() {
        return "V7".equals(miuiVersion());
    }

    public static boolean isMiuiV8() {
        return "V8".equals(miuiVersion());
    }

    public static boolean isMiuiV9() {
        return "V9".equals(miuiVersion());
    }

    /** Dark status bar icons need Android 6, or MIUI's own switch (V6 and later). */
    public static boolean isLightStatusBarBlocked() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !(isMiuiV6() || isMiuiV7() || isMiuiV8() || isMiuiV9());
    }

    /** A see-through status bar needs Android 4.4. */
    public static boolean isTransparentStatusBarBlocked() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    /** MIUI V9 draws a see-through status bar only from Android 8. */
    public static boolean needsOreoForTransparentStatusBar() {
        return isMiuiV9();
    }

    /** Before Android 5 the status bar can only be made translucent, not coloured. */
    public static boolean forcesTranslucentStatus() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
