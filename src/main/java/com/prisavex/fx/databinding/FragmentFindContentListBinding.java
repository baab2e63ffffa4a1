/*
 * Exposes a SwipeRefreshLayout root for a binding; getRoot simply returns whatever the rootView
 * field currently holds.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFindContentListBinding implements ViewBinding {
  @NonNull
  public SwipeRefreshLayout rootView;

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
