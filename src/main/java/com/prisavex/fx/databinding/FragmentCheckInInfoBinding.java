/*
 * Wraps a RadiusCardView root; getRoot returns the mutable rootView field unchanged, which is null
 * until it is assigned.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;

public final class FragmentCheckInInfoBinding implements ViewBinding {
  @NonNull
  public RadiusCardView rootView;

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }
}
