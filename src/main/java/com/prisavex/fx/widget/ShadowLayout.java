package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A card-like frame (its shadow comes from the layout's background). */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The card's fill colour (HomeFm switches it with the member card's theme). */
    public void setLayoutBackground(int color) {
        setBackgroundColor(color);
    }
}
