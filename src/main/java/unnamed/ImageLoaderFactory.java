/*
 * Creates ImageLoader instances, either bound to a Context or a default one built without a
 * Context.
 */
package unnamed;

import android.content.Context;

public class ImageLoaderFactory {

    public static ImageLoader createLoader(Context context) {
        return new ContextImageLoader(context);
    }

    public static ImageLoader createDefaultLoader() {
        return new DefaultImageLoader();
    }
}
