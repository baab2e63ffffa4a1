/*
 * An EditText that passes each size change to one optional listener after the framework has
 * handled it. Only one listener is kept: setting another one replaces it, and setting null removes
 * it.
 */
package com.prisavex.fx.activity.im.base.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/**
 * The chat's text field; tells a listener when its size changes (a line added or removed).
 */
public class EmoticonsEditText extends EditText {

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super runs first, so the view's own size handling is done before the listener sees the
        // new width and height.
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
