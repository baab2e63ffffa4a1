/*
 * Wraps a ConstraintLayout in the public root field; getRoot returns it unchanged, and since
 * nothing here assigns it, callers set root first.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Provides ViewBinding access to the recommended boutique layout
 */
public final class IncludeRecommendBoutiqueLayoutBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
