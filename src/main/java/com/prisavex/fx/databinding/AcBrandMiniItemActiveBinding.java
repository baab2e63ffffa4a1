/*
 * Wraps a RelativeLayout set from outside on the public root field, with getRoot returning it
 * unchanged to callers.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcBrandMiniItemActiveBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
