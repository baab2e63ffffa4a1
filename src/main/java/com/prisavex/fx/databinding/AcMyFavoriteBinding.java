/*
 * Holds only a LinearLayout root in a public non-final field; getRoot returns whatever has been
 * stored there, and nothing here assigns it.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcMyFavoriteBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
