/*
 * Minimal ViewBinding whose getRoot returns the public FrameLayout field rootView. It is null
 * until a caller assigns it.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcPhotosDetailBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
