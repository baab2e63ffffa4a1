/*
 * Acts as a view binding whose getRoot returns the LinearLayout stored in the public rootLayout
 * field.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeftPullToDetailBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
