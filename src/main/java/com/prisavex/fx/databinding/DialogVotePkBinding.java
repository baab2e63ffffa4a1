/*
 * Holds one LinearLayout root for getRoot; nothing here sets rootView, so callers assign it first.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVotePkBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
