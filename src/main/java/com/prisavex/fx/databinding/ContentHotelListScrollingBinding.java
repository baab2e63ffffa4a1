/*
 * Wraps a NestedScrollView as a ViewBinding, where getRoot simply hands back the view stored in
 * the public rootView field.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ContentHotelListScrollingBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
