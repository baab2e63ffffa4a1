/*
 * Wraps one public ConstraintLayout field and returns it through getRoot; the class holds no other
 * views or state.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class IncludeFeaturedActivityLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
