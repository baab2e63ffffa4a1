/*
 * CoordinatorLayout behavior for a RelativeLayout child that hands dependency checks and
 * dependency changes to the base Behavior. Its (Context, AttributeSet) constructor lets a layout
 * name it as the child's behavior.
 */
package com.prisavex.fx.activity.hotellist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class RelativelayoutBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    public RelativelayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.getResources().getDisplayMetrics();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // The base Behavior returns false, so the child depends on no sibling view.
        return super.layoutDependsOn(
                parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        new StringBuilder().append(dependency.getY()).append("");
        // The base Behavior returns false, reporting that the child's position was not changed.
        return super.onDependentViewChanged(parent, child, dependency);
    }

}
