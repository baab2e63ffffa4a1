/*
 * Wraps a RelativeLayout row and its one required TextView child, filterArrowView. The static bind
 * looks that child up under a given root. It then either builds the binding from both views or
 * throws a NullPointerException naming the missing id, and getRoot returns the root.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class ItemSelectFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView filterArrowView;

  public ItemSelectFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterArrowView) {
    this.rootView = rootView;
    this.filterArrowView = filterArrowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFilterBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      id = R.id.filterArrowView;
      TextView filterArrowView = ViewBindings.findChildViewById(rootView, id);
      if (filterArrowView == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ItemSelectFilterBinding((RelativeLayout) rootView, filterArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
