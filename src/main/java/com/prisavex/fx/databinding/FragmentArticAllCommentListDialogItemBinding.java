/*
 * Exposes a TextView root; getRoot returns the mutable rootView field unchanged, which is null
 * until assigned.
 */
package com.prisavex.fx.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentArticAllCommentListDialogItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
