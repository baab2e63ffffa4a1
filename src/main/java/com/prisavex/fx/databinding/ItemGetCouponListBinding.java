/*
 * Returns the public, non-final rootView, an app RadiusCardView, from getRoot; it stays null until
 * some caller assigns it.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;

public final class ItemGetCouponListBinding implements ViewBinding {
  @NonNull
  public RadiusCardView rootView;

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }
}
