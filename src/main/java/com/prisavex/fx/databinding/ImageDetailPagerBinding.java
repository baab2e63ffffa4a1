/*
 * Holds a public FrameLayout reference and returns it from getRoot, the one method the ViewBinding
 * interface requires.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
