/*
 * Holds a RelativeLayout in a public, non-final field that getRoot returns as is, so callers see
 * whatever was last assigned.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Viewbinding class for banner*/
public final class FmHomeItemBannerBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
