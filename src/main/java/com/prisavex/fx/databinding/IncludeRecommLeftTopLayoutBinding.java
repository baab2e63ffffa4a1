/*
 * Holds a public ShadowLayout root and returns it from getRoot; the class binds no children and
 * keeps no other state.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.widget.ShadowLayout;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class IncludeRecommLeftTopLayoutBinding implements ViewBinding {
  @NonNull
  public ShadowLayout rootView;

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }
}
