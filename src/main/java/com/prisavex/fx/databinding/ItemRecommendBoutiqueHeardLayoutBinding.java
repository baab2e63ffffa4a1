package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a ConstraintLayout root for view binding; getRoot returns the public, non-final rootView
 * field, which must be assigned before use.
 */
public final class ItemRecommendBoutiqueHeardLayoutBinding implements ViewBinding {
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
