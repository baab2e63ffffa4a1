/*
 * A centred horizontal row of round dots, rebuilt from scratch on each playTo call. There is one
 * dot per page; the dot at position is dark grey and the rest are light grey. A position outside 0
 * to pageCount-1 leaves every dot light, and a pageCount of 0 leaves the row empty.
 */
package com.prisavex.fx.activity.im.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots under the emoticon pager: one per page of the current set, the current page's dot dark.
 */
public class EmoticonsIndicatorView extends LinearLayout {

    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void playTo(int position, int pageCount) {
        removeAllViews();
        // 6 dp in pixels. At density 2.0 each dot is 12 px wide with 6 px margins on each side, so
        // neighbouring dots are 12 px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.parseColor("#666666") : Color.parseColor("#CCCCCC"));
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
    }
}
