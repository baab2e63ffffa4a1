/*
 * Holds one LinearLayout in a public, non-final field and returns that field from getRoot as the
 * binding's root view.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMyPhotosOrderBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
