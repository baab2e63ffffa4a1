/*
 * Wraps an ImageView that is itself the layout root; getRoot returns the public field's current
 * value.
 */
package com.prisavex.fx.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMiniPhotosBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
