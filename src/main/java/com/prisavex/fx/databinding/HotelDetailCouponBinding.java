/*
 * Keeps a plain View root in a public field; getRoot hands it back for ViewBinding.
 */
package com.prisavex.fx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HotelDetailCouponBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
