/*
 * A ScrollerWrapper marked for API 14 and later that passes the scroll-offset computation to the
 * scroller it wraps.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class IcsScroller extends ScrollerWrapper {

    public IcsScroller(Context context) {
        super(context);
    }

    /**
     * Delegates straight to the wrapped scroller's computeScrollOffset.
     */
    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
