/*
 * Exposes the RadiusCardView held in the public rootView field as the binding root, with no child
 * views bound.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.ugc.widget.card.RadiusCardView;

public final class ItemSelectCouponListBinding implements ViewBinding {
  @NonNull
  public RadiusCardView rootView;

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }
}
