/*
 * Draws its text struck through in every constructor form.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewStrikeThru extends AppCompatTextView {

    public TextViewStrikeThru(Context context) {
        super(context);
        // setFlags replaces the paint's whole flag set with the strike-through flag alone, rather
        // than adding it to flags already set.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public TextViewStrikeThru(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public TextViewStrikeThru(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
