/*
 * Holds a RelativeLayout root in a public field and returns it from getRoot, which is the whole
 * ViewBinding contract.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class IncludeGeneralTitleBarBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
