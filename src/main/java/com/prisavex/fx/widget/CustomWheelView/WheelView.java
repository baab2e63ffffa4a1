package com.prisavex.fx.widget.CustomWheelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel this package's listeners and adapters are written for. The app's pickers scroll with
 * ScrollerNumberPicker and only declare fields of this type, so it has no wheel of its own.
 */
public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
