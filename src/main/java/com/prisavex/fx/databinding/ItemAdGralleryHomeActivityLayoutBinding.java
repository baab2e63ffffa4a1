package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the ad gallery home activity item layout
 */
public final class ItemAdGralleryHomeActivityLayoutBinding implements ViewBinding {
    /**
     * root is public and mutable; getRoot returns whatever was last assigned to it.
     */
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
