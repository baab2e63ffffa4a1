/*
 * Wraps a RecyclerView root in a ViewBinding; getRoot returns whatever the public rootView field
 * holds when called.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class UGCFansFragmentBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
