/*
 * A ProgressBar that both constructors put into indeterminate mode, so it animates continuously
 * instead of showing a progress value; the two-argument constructor lets it be inflated from XML.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The loading dialog's spinning circle. */
public class ProgressBarCircularIndeterminate extends ProgressBar {

    public ProgressBarCircularIndeterminate(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
