/*
 * Exposes the CardView held in the public rootView field as the binding root; no child views are
 * bound.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemVpQualityRecommDataBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
