/*
 * Holds a public LinearLayout root that getRoot returns as is; it stays null until a caller
 * assigns it.
 */
package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoListBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
