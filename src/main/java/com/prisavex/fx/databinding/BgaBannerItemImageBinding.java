/*
 * Presents an ImageView as a ViewBinding root; getRoot returns the view held in the public
 * rootView field.
 */
package com.prisavex.fx.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BgaBannerItemImageBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
