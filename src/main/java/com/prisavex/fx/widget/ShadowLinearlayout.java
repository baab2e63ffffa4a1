/*
 * A LinearLayout with no added behaviour; its three constructors pass straight to the superclass,
 * so orientation, weights and other layout attributes come from XML as for a plain LinearLayout.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A card-like row (its shadow comes from the layout's background). */
public class ShadowLinearlayout extends LinearLayout {

    public ShadowLinearlayout(Context context) {
        super(context);
    }

    public ShadowLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
