/*
 * getRoot returns the FxSnackbar.FxSnackbarLayout held in the public, non-final rootView field,
 * which is null until something assigns it.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.message.widget.FxSnackbar;

public final class FxDesignLayoutSnackbarBinding implements ViewBinding {
  @NonNull
  public FxSnackbar.FxSnackbarLayout rootView;

  @Override
  @NonNull
  public FxSnackbar.FxSnackbarLayout getRoot() {
    return rootView;
  }
}
