/*
 * Exposes a SwipeRefreshLayout as the binding root; getRoot returns whatever the public,
 * reassignable rootView field holds.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyCommentBinding implements ViewBinding {
  @NonNull
  public SwipeRefreshLayout rootView;

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
