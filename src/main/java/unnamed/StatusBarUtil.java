/*
 * Sets the status-bar and navigation-bar colours on an activity's window, choosing window flags by
 * API level and by two light-bar switches. applyColors runs only on API 23 and up. It always takes
 * the both-false branch of applyColorsWithMode and passes its own isLightStatusBar argument on as
 * darkIcons. On API 19 and 20 only a translucent status bar is requested and the colours are
 * ignored. Below API 19 nothing changes.
 */
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StatusBarUtil {

    public static void applyColors(AppCompatActivity activity, int statusBarColor, int navigationBarColor, boolean isLightStatusBar) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applyColorsWithMode(activity, false, false, statusBarColor, navigationBarColor, isLightStatusBar);
        }
    }

    /**
     * isLightStatusBar and isLightNavigationBar only pick a branch below. darkIcons is
     * only passed on to SystemUiHelper. Any exception is swallowed, so a failing step silently
     * skips every later one.
     */
    public static void applyColorsWithMode(AppCompatActivity activity, boolean isLightStatusBar, boolean isLightNavigationBar, int statusBarColor, int navigationBarColor, boolean darkIcons) {
        try {
            Window win = activity.getWindow();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // In this branch the no-title feature is not requested, unlike the other two
                // branches that apply colours.
                if(isLightStatusBar && isLightNavigationBar) {
                    win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    // statusBarColor == 0 is true for a fully transparent colour such as
                    // Color.TRANSPARENT, whose value is 0x00000000.
                    SystemUiHelper.applySystemBars(activity, true, true, statusBarColor == 0, darkIcons);
                    win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if(!isLightStatusBar && !isLightNavigationBar) {
                    // requestFeature must run before the activity's content view is set. Otherwise
                    // Android throws, the catch absorbs it, and no colours are applied, so this
                    // must be called early in onCreate.
                    win.requestFeature(Window.FEATURE_NO_TITLE);
                    win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    SystemUiHelper.applySystemBars(activity, false, false, statusBarColor == 0, darkIcons);
                    win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if(isLightStatusBar) {
                    // A light status bar with a dark navigation bar returns before any flag or
                    // colour change.
                    return;
                } else {
                    win.requestFeature(Window.FEATURE_NO_TITLE);
                    win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    SystemUiHelper.applySystemBars(activity, false, true, statusBarColor == 0, darkIcons);
                    win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                // The colours are set after the translucent flags are cleared and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, because the window needs that state
                // for setStatusBarColor and setNavigationBarColor to take effect.
                win.setStatusBarColor(statusBarColor);
                win.setNavigationBarColor(navigationBarColor);
            }
        } catch(Exception ex) {
        }
    }
}
