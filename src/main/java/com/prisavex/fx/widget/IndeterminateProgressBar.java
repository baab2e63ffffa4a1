package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress dialog's horizontal bar: indeterminate, shown and moving between start() and stop(). */
public class IndeterminateProgressBar extends ProgressBar {

    public IndeterminateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(INVISIBLE);
    }
}
