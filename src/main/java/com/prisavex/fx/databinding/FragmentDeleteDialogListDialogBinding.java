/*
 * Exposes a RadiusCardView root for a binding; getRoot simply returns whatever the rootView field
 * currently holds.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;

public final class FragmentDeleteDialogListDialogBinding implements ViewBinding {
  @NonNull
  public RadiusCardView rootView;

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }
}
