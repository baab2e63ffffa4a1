/*
 * getRoot returns the plain View stored in the public, non-final rootView field; it is null until
 * assigned.
 */
package com.prisavex.fx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FxDesignLayoutSnackbarIncludeMessageBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
