/*
 * Exposes a CardView as the binding root; getRoot returns whatever the public, reassignable
 * rootView field currently holds.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHotelListBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
