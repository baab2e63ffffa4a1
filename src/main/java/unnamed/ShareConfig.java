/*
 * Static shortcuts that read the enabled flag and the configuration value from ShareSettings for a
 * context.
 */
package unnamed;

import android.content.Context;

public class ShareConfig {
    public static boolean isEnabled(Context context) {
        return ShareSettings.getInstance(context).isEnabled();
    }

    public static String getConfigValue(Context context) {
        return ShareSettings.getInstance(context).getConfigValue();
    }
}
