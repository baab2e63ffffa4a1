/*
 * Wraps a FrameLayout root in a ViewBinding; getRoot returns whatever the public rootView field
 * holds when called.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UgcFragmentMediaVideoEditBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
