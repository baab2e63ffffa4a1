/*
 * Exposes a CardView root for a binding, and getRoot returns the rootView field unchanged.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHBGridLifeBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
