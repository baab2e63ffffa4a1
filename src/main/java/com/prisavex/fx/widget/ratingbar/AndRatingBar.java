/*
 * Subclasses the AppCompat rating bar and adds no behaviour of its own. Each constructor passes
 * its arguments to the matching super constructor, so it inflates from XML like the base class.
 */
package com.prisavex.fx.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The star score of a hotel comment. */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
