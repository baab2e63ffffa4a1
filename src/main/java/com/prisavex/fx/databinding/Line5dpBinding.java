/*
 * Binds a layout whose LinearLayout root holds one required child, the separator view. No inflate
 * method is provided, so callers pass an already inflated root to bind.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class Line5dpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View separator;

  public Line5dpBinding(@NonNull LinearLayout rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the separator id if the root has no such descendant. The
   * root is cast to LinearLayout only after that lookup succeeds.
   */
  @NonNull
  public static Line5dpBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new Line5dpBinding((LinearLayout) rootView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
