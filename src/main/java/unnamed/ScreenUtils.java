package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /** The screen width in pixels, or in dp when inDp is true. */
    public static int getScreenWidth(Context context, boolean inDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return inDp ? (int) (dm.widthPixels / dm.density) : dm.widthPixels;
    }
}
