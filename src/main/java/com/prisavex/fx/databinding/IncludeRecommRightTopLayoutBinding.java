package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the top layout in the recommendation right side
 */
public final class IncludeRecommRightTopLayoutBinding implements ViewBinding {
    /**
     * root is public and mutable; getRoot returns the field as last assigned.
     */
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
