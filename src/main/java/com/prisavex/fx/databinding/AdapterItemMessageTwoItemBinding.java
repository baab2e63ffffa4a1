/*
 * Exposes a public, non-final RelativeLayout root that getRoot returns unchanged; it stays null
 * until a caller assigns it.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemMessageTwoItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
