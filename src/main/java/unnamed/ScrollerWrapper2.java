/*
 * Adapts android.widget.Scroller to the ScrollDelegate interface, forwarding each call to the
 * wrapped scroller.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerWrapper2 extends ScrollDelegate {
    public final Scroller scroller;

    public ScrollerWrapper2(Context context) {
        this.scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Advances the animation to the current time and returns true while it is still running.
        // Callers read getCurrX and getCurrY after calling this.
        return this.scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller's fling has no overscroll parameters, so overX and overY are dropped and the
        // fling stops at the min and max bounds.
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        this.scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return this.scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return this.scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return this.scroller.isFinished();
    }
}
