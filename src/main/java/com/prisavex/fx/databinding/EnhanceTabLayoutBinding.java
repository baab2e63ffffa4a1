/*
 * Binding with only a mutable FrameLayout rootView, returned as is by getRoot and null until
 * assigned.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EnhanceTabLayoutBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
