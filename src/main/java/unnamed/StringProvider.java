/*
 * Supplies a string built from the given Android Context.
 */
package unnamed;

import android.content.Context;

public interface  StringProvider {
    String provideString(Context context);
}
