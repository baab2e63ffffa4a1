package unnamed;

import android.content.Context;

/**
 * Holds the application context the update component works with.
 */
public class SdkHolder {
    public static final SdkHolder instance = new SdkHolder();

    private Context context;

    public void initContext(Context context) {
        this.context = context;
    }
}
