/*
 * Scroller for API 14 and up that reports scroll progress straight from the inherited scroller
 * field.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class CompatScroller extends BaseScroller {

    public CompatScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
