package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The send-code button of the login and bind-phone screens: TimerTextView's 60-second countdown. */
public class CountdownTextView extends TimerTextView {

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
