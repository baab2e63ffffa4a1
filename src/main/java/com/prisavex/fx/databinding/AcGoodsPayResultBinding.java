/*
 * Wraps a public, reassignable ScrollView field that getRoot returns as this binding's root.
 */
package com.prisavex.fx.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcGoodsPayResultBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
