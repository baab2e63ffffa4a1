/*
 * Callback receiving a Context together with a string result.
 */
package unnamed;

import android.content.Context;

public interface ContextStringCallback {
    void onResult(Context context, String str);
}
