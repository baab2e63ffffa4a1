/*
 * getRoot returns the public ConstraintLayout field rootView, which stays null until some caller
 * assigns it, so assign first.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogShareImgV6Binding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
