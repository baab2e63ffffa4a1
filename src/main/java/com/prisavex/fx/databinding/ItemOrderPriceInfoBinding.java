/*
 * Wraps one LinearLayout held in a public, non-final field, and getRoot returns it as this
 * binding's root view.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderPriceInfoBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
