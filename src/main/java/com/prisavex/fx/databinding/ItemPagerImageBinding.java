/*
 * Keeps one FrameLayout in a public, non-final field, and getRoot returns whatever that field
 * holds as the binding's root.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPagerImageBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootLayout;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

}
