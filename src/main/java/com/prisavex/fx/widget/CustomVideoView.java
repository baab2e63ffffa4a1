/*
 * Adds nothing to VideoView: its constructors only call the parent's, so sizing and playback
 * behave exactly as in the platform class.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.VideoView;

/** The start and guide screens' full-screen video. */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
