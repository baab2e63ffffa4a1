/*
 * Presents a ViewPager2 as a ViewBinding root; getRoot returns the view held in the public
 * rootView field.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ContentScrollingFindContentBinding implements ViewBinding {
  @NonNull
  public ViewPager2 rootView;

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }
}
