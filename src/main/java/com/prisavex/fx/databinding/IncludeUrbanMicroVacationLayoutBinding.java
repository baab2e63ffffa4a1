package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the urban micro vacation layout
 */
public final class IncludeUrbanMicroVacationLayoutBinding implements ViewBinding {
    /**
     * root is public and mutable; getRoot returns the field value as last assigned.
     */
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
