/*
 * Exposes a RelativeLayout as the root of the 我的 fragment's binding, and getRoot returns that
 * field unchanged.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 我的 fragment binding.
 */
public final class FmMineBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
