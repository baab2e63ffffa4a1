/*
 * Stores a public, reassignable RelativeLayout field that getRoot returns unchanged as the
 * ViewBinding root view.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcContentFrameBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
