/*
 * Wraps a plain View root in a ViewBinding; getRoot returns the current value of the public
 * rootView field.
 */
package com.prisavex.fx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SlideViewMergeBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
