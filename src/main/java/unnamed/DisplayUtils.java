/*
 * Static helpers that read display metrics to report screen size and to convert dp to pixels and
 * pixels to sp. Every method except dpToPxWithResources goes through App.instance, so that field
 * must be set before they are called.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.prisavex.fx.app.App;

public class DisplayUtils {

    public static int getScreenHeight() {
        return App.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dpValue) {
        // The cast truncates: 1.5 dp at density 3 gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, App.instance.getResources().getDisplayMetrics());

    }

    /**
     * Same conversion, but it uses the given Resources and so does not depend on App.instance.
     */
    public static int dpToPxWithResources(float dpValue, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());

    }

    public static int getScreenWidth() {
        DisplayMetrics dm = App.instance.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static float pxToSp(float pxValue) {
        final float fontScale = App.instance.getResources().getDisplayMetrics().scaledDensity;
        // Divides by scaledDensity, which includes the user's font scale; with scaledDensity 2, 30
        // px gives 15 sp.
        return (pxValue/fontScale);
    }

}
