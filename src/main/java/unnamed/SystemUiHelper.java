package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class SystemUiHelper {

    /**
     * Sets the decor view's system UI flags: dark status bar icons when lightStatusBar or
     * darkIcons, dark navigation bar icons when lightNavigationBar (Android 8 and later), and the
     * content drawn under the status bar when that bar is transparent.
     */
    public static void applySystemBars(Activity activity, boolean lightStatusBar, boolean lightNavigationBar,
                                       boolean transparentStatusBar, boolean darkIcons) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if ((lightStatusBar || darkIcons) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNavigationBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
