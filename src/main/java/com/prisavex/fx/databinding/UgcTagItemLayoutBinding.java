/*
 * Wraps a CardView root in a ViewBinding; getRoot returns whatever the public rootView field holds
 * when called.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UgcTagItemLayoutBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
