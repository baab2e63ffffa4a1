/*
 * getRoot hands back the LinearLayout held in the public rootView field, which starts as null and
 * any caller can reassign.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** viewbinding layout for fm_home_item_default.*/
public final class FmHomeItemDefaultBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
