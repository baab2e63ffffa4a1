/*
 * Adds no behaviour to AppCompatEditText; each constructor passes its arguments straight to the
 * parent, so XML attributes and styles work as on the stock field.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The edit field of the nickname and email screens. */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
