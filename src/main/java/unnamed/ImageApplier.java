/*
 * Contract for an action carried out on a supplied ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageApplier {
    void apply(ImageView imageView);
}
