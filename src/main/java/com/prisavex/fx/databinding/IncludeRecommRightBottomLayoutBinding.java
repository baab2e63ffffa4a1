package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the bottom layout in the recommendation right side
 */
public final class IncludeRecommRightBottomLayoutBinding implements ViewBinding {
    /**
     * root is a public, mutable field; getRoot returns whatever was last assigned to it.
     */
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
