// Stand-in for the Android-PickerView WheelView (com.contrarywind, not served): the scroll state a
// fling task drives. No wheel is drawn.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    /**
     * Handles no messages, so whatever a fling task sends here is dropped; the library's WheelView
     * handler scrolls or redraws the wheel on them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScheduledFuture<?> future;
    private float totalScrollY;
    private boolean loop;
    private float itemHeight;
    private int initPosition;
    private int itemsCount;

    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() { return handler; }

    public float getTotalScrollY() { return totalScrollY; }
    public void setTotalScrollY(float y) { totalScrollY = y; invalidate(); }
    public boolean isLoop() { return loop; }
    public void setCyclic(boolean cyclic) { loop = cyclic; }
    public float getItemHeight() { return itemHeight; }
    public int getInitPosition() { return initPosition; }
    public void setCurrentItem(int position) { initPosition = position; }
    public int getItemsCount() { return itemsCount; }
    public void setItemsCount(int count) { itemsCount = count; }
}
