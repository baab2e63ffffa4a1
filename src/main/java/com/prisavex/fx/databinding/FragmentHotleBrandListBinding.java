/*
 * Exposes a RecyclerView as the binding root; getRoot returns whatever the public, reassignable
 * rootView field holds at call time.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHotleBrandListBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
