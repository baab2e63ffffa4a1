/*
 * Exposes a CoordinatorLayout root only. No inflate or bind exists, so getRoot returns null until
 * a caller assigns rootView.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHotelListScrollingBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
