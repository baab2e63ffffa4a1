/*
 * Serves as a view binding whose getRoot returns the ConstraintLayout stored in the public,
 * non-final rootLayout field.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabTopBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
