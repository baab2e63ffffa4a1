package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the loading views: keeps the context and builds the content in initViews(), which each
 * subclass writes and the constructors call.
 */
public abstract class FxLinearLayout extends LinearLayout {
    public Context mContext;
    public View contentView;

    public FxLinearLayout(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public FxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public abstract void initViews();
}
