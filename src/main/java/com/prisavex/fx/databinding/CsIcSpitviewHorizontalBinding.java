/*
 * Binds cs_ic_spitview_horizontal, a layout with a ConstraintLayout root that exposes no child
 * views, so the binding holds only the root. inflate creates the layout and bind wraps it after a
 * null check.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.R;

public final class CsIcSpitviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CsIcSpitviewHorizontalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsIcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only check is on the argument itself; a non-null root of
    // another type fails at the ConstraintLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CsIcSpitviewHorizontalBinding((ConstraintLayout) rootView);
  }
}
