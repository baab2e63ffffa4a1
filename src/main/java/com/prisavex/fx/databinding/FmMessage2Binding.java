/*
 * Holds a ConstraintLayout root in a public, non-final field, and getRoot returns that field's
 * current value with no lookup or inflation.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FmMessage2Binding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
