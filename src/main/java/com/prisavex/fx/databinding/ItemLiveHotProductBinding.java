/*
 * Holds a public RelativeLayout root that getRoot returns as is; it stays null until a caller
 * assigns it.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveHotProductBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
