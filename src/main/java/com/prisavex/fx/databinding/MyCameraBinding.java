/*
 * Keeps a FrameLayout root in a public field set by callers; getRoot returns it, null until
 * assigned.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MyCameraBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
