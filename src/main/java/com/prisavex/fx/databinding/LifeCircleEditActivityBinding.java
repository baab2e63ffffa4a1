/*
 * Serves as a view binding whose getRoot returns the FrameLayout stored in the public rootLayout
 * field.
 */
package com.prisavex.fx.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LifeCircleEditActivityBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
