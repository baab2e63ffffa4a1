/*
 * Exposes a RelativeLayout through the public root field; callers assign it, and getRoot returns
 * it as is.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the album item layout
 */
public final class ItemAlbumBinding implements ViewBinding {
    @NonNull public RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
