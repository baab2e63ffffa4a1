/*
 * A LinearLayout subclass with no added behaviour. Its constructors pass straight to
 * LinearLayout's, so children and attributes come wholly from the layout XML.
 */
package com.prisavex.fx.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The product row's title with its labels. */
public class MaxTwoLineTextLabelLayout extends LinearLayout {

    public MaxTwoLineTextLabelLayout(Context context) {
        super(context);
    }

    public MaxTwoLineTextLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxTwoLineTextLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
