/*
 * Supplies a drawable and maps a given drawable to a transformed one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTransformer {
    Drawable getDrawable();

    Drawable transform(Drawable original);
}
