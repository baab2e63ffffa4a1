/*
 * Switches the status bar between light and dark icon styles and makes it transparent.
 * enableDarkMode tries setMiuiDarkMode, then setFlymeDarkMode, then setLightStatusBar, and caches
 * the first one that succeeds in darkModeType. applyMode and applyStoredMode reuse that cached
 * choice. setStatusBarColor chooses between translucent and drawn-background modes from the SDK
 * level and RomDetector checks, and on API 28+ sets the short-edges cutout mode once the decor
 * view is attached.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏修改工具类
 * 适配背景颜色为白色的界面
 */

public class StatusBarUtils {

    /**
     * Static, so the cached result is shared by every activity in the process; enableDarkMode
     * writes it only on success, and nothing in this class resets it to 0.
     */
    public static int darkModeType = 0; // 0:None, 1:Miui, 2:Flyme, 3:6.0

    // 设置状态栏颜色为浅色
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean setLightStatusBar(Window window, boolean light) {

        // setSystemUiVisibility below replaces the whole value, so the false branch clears the
        // light-icon bit by writing LAYOUT_STABLE instead; other bits are dropped unless
        // buildSystemUiFlags carries them over.
        int lightFlags = light
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int flags = buildSystemUiFlags(window, lightFlags);
        window.getDecorView().setSystemUiVisibility(flags);

        if (RomDetector.isMiuiV9()) {
            setMiuiDarkMode(window, light);
        }

        return true;
    }


    // 设置flyme UI tag
    public static boolean setFlymeDarkMode(Window window, boolean dark) {
        if (window == null)
            return false;

        // First, set the official Android flag
        setLightStatusBar(window, dark);

        // Second, set additional Flyme flag
        try {
            // The standard flag set above stays applied even when this block fails and false is
            // returned.
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only this bit changes; e.g. value 0b0100 with bit 0b0001 becomes 0b0101 when dark
            // and stays 0b0100 when not.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Editing lp alone changes nothing on screen; setAttributes pushes it back to the
            // window.
            window.setAttributes(lp);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    // 设置xiaomi UI tag
    public static boolean setMiuiDarkMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }

        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: dark writes the bit as both, light writes 0
            // under the same mask, clearing only that bit.
            if (dark) {
                //状态栏透明且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            return true;
        } catch (Exception ignored) {
        }

        return false;
    }

    public static void applyCutoutMode(Window window, View view) {
        setShortEdgesCutout(window, view);
    }

    /**
     * Copies into flags each of the five bits already fully set on the decor view, so the new
     * value keeps fullscreen and navigation state. Example: decor has FULLSCREEN and flags is
     * LIGHT_STATUS_BAR, so the result is LIGHT_STATUS_BAR | FULLSCREEN.
     */
    @TargetApi(23)
    public static int buildSystemUiFlags(Window window, int flags) {
        flags = addFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = addFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flags = addFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flags = addFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        flags = addFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return flags;
    }

    /**
     * Root insets exist only once the view is attached, so the cutout step runs now or on first
     * attach; the listener removes itself so it fires once.
     */
    @TargetApi(28)
    public static void applyCutoutWhenAttached(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        if (ViewCompat.isAttachedToWindow(decorView)) {
            applyCutoutMode(window, decorView);
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    applyCutoutMode(window, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * Gates the setMiuiDarkMode attempt in enableDarkMode.
     */
    public static boolean isDarkModeSupported() {
        if (RomDetector.isMiuiV9() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return RomDetector.isMiuiV5()
                || RomDetector.isMiuiV6()
                || RomDetector.isMiuiV7()
                || RomDetector.isMiuiV8();
    }

    @TargetApi(28)
    public static void setShortEdgesCutout(Window window, View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        final DisplayCutout cutout = rootWindowInsets == null ? null : rootWindowInsets.getDisplayCutout();
        if (cutout == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    /**
     * Every bit of flag must already be set, not just some of them.
     */
    public static int addFlagIfSet(Window window, int flags, int flag) {
        int visibility = window.getDecorView().getSystemUiVisibility();
        if ((visibility & flag) == flag) {
            return flags | flag;
        }
        return flags;
    }

    // Mode应用
    public static boolean applyStoredMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Reverts the cached mode by calling its setter with false; with 0 or an unknown value the
        // window is untouched and true is returned.
        if (darkModeType == 0) {
            return true;
        }
        if (darkModeType == 1) {
            return setMiuiDarkMode(activity.getWindow(), false);
        }
        if (darkModeType == 2) {
            return setFlymeDarkMode(activity.getWindow(), false);
        }
        if (darkModeType == 3) {
            return setLightStatusBar(activity.getWindow(), false);
        }
        return true;
    }

    /**
     * 判断ROM并启用相应的深色模式
     *
     * @return 是否成功启用
     */
    public static boolean enableDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }

        // A blocked light status bar stops before any attempt, even when a mode is cached.
        if (RomDetector.isLightStatusBarBlocked()) {
            return false;
        }

        if (darkModeType != 0) {
            return applyMode(activity, darkModeType);
        }

        // Order matters: the reflective paths come first and the first success is cached;
        // setLightStatusBar is the API 23+ fallback and counts as success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isDarkModeSupported()) {
                if (setMiuiDarkMode(activity.getWindow(), true)) {
                    darkModeType = 1;
                    return true;
                }
            }

            if (setFlymeDarkMode(activity.getWindow(), true)) {
                darkModeType = 2;
                return true;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLightStatusBar(activity.getWindow(), true);
                darkModeType = 3;
                return true;
            }
        }

        return false;
    }

    public static boolean applyMode(Activity activity, int type) {
        if (type == 1) {
            return setMiuiDarkMode(activity.getWindow(), true);
        }
        if (type == 2) {
            return setFlymeDarkMode(activity.getWindow(), true);
        }
        if (type == 3) {
            return setLightStatusBar(activity.getWindow(), true);
        }
        return false;
    }

    /**
     * setStatusBarColor uses this to choose a fully transparent bar over the given color.
     */
    public static boolean isDarkModeAllowed() {
        return !RomDetector.isTransparentStatusBarBlocked() && !RomDetector.isLightStatusBarBlocked();
    }

    public static boolean isTransparentStatusSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }

        if (RomDetector.needsOreoForTransparentStatusBar() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        return true;
    }

    // 透明状态栏
    public static void setTransparentStatusBar(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    public static void setTransparentStatusBar(Window window) {
        // This color reaches the window only in setStatusBarColor's last branch; where dark mode
        // is allowed on API 23+, Color.TRANSPARENT is used instead.
        setStatusBarColor(window, 0x40000000);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        if (!isTransparentStatusSupported()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            applyCutoutWhenAttached(window);
        }

        // Here the translucent-status flag is used and the color is not applied; on API 19–20
        // without these conditions neither branch runs.
        if (RomDetector.forcesTranslucentStatus() ||
                (RomDetector.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This replaces the whole visibility value and clears any light-icon bit, so enable
            // dark mode after this call.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isDarkModeAllowed()) {
                // Translucent status must be cleared and the draws-backgrounds flag set for
                // setStatusBarColor to take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

}
