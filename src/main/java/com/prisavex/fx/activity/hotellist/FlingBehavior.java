/*
 * Changes how an AppBarLayout reacts to flings on a CoordinatorLayout. onNestedPreScroll records
 * whether the last pre-scroll moved down, and onNestedFling first forces the fling velocity's sign
 * to match that direction. For a RecyclerView target flinging with negative velocity, it also
 * replaces the consumed flag based on the first laid-out child's adapter position, then hands
 * everything to the default behavior.
 */
package com.prisavex.fx.activity.hotellist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set by every onNestedPreScroll and read by the next onNestedFling, so a fling always follows
     * the direction of the most recent pre-scroll.
     */
    public boolean scrollingDown;

    public FlingBehavior() {

    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout abl, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // Makes the velocity sign agree with scrollingDown. For example, velocityY 800 with
        // scrollingDown false becomes -800, and -600 with scrollingDown true becomes 600.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY = velocityY * -1;
        }
        // A list only lets the fling through once it is scrolled past its first few items
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView)target;
            // getChildAt(0) is the first child currently laid out. Adapter position 4 or higher
            // gives true, and positions 0 to 3 give false, whatever consumed was on entry.
            consumed = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 3;
        }
        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }

    // Remember the direction of the last pre-scroll
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the default handling. Only a positive dy counts as down, so dy 0 is
        // stored as false.
        scrollingDown = dy > 0;
    }
}
