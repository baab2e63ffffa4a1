/*
 * Records optional Drawable settings and applies only the ones that were set. Alpha, dither and
 * filterBitmap use -1 to mean unset, and dither and filterBitmap are stored as 1 or 0 for true or
 * false. The color filter needs its own flag because null is a valid filter that clears it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class DrawableAttributes {

    public int alpha = -1;
    public boolean hasColorFilter = false;
    public ColorFilter colorFilter = null;
    public int dither = -1;
    public int filterBitmap = -1;

    @SuppressLint("Range")
    public void apply(Drawable d) {
        if (d == null) {
            return;
        }
        // An alpha of -1 therefore can never be applied and reads as unset.
        if (alpha != -1) {
            d.setAlpha(alpha);
        }
        if (hasColorFilter) {
            d.setColorFilter(colorFilter);
        }
        if (dither != -1) {
            d.setDither(dither != 0);
        }
        if (filterBitmap != -1) {
            d.setFilterBitmap(filterBitmap != 0);
        }
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        this.hasColorFilter = true;
    }

    public void setDither(boolean dither) {
        this.dither = (dither ? 1 : 0);
    }

    public void setFilterBitmap(boolean filter) {
        this.filterBitmap = (filter ? 1 : 0);
    }
}
