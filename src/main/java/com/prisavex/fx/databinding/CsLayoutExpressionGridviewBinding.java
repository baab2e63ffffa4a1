/*
 * Binds cs_layout_expression_gridview, whose root is itself a GridView. No child lookup is needed,
 * and getRoot and chartFaceGv return the same object.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.R;

public final class CsLayoutExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  private CsLayoutExpressionGridviewBinding(@NonNull GridView rootView,
      @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_layout_expression_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutExpressionGridviewBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups other bindings do. Apart from the
    // cast, it is the only failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a GridView. After it, chartFaceGv and
    // rootView refer to one instance.
    GridView chartFaceGv = (GridView) rootView;

    return new CsLayoutExpressionGridviewBinding((GridView) rootView, chartFaceGv);
  }
}
