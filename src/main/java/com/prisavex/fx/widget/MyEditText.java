/*
 * An AppCompatEditText that adds no behaviour; each of its three constructors passes its arguments
 * straight to the matching superclass constructor, so inflation and styling work as for the base
 * field.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The search boxes' edit field. */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
