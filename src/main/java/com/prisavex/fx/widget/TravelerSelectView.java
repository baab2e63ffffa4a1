/*
 * Inflates the traveler selector layout into this linear layout, with no further logic of its own.
 */
package com.prisavex.fx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.prisavex.fx.R;

public class TravelerSelectView extends FxLinearLayout {

    public TravelerSelectView(Context context) {
        super(context);
    }

    public TravelerSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        // Attaches the inflated views directly to this container.
        contentView = LinearLayout.inflate(mContext, R.layout.view_traveler_selector, this);
    }
}
