package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the center layout in the recommendation right side
 */
public final class IncludeRecommRightCenterLayoutBinding implements ViewBinding {
    /**
     * root is public and mutable; getRoot hands back the current field value unchanged.
     */
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
