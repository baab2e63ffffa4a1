/*
 * Binds a simple sales filter tab row: bind checks an existing LinearLayout root for the tabTV
 * text and the view divider, then wraps all three. With no inflate method, the caller must pass an
 * already inflated root that holds both children.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class ItemSalesFilterTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public ItemSalesFilterTabBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull View divider) {
    this.rootView = rootView;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesFilterTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The two lookups run in order and each sets id first, so if tabTV is missing the failure
    // names tabTV and the view lookup never runs.
    missingId: {
      id = R.id.tabTV;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ItemSalesFilterTabBinding((LinearLayout) rootView, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
