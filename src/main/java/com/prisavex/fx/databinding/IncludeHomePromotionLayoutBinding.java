/*
 * Holds a CardView root in a public field and returns it from getRoot; no child views are exposed.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class IncludeHomePromotionLayoutBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
