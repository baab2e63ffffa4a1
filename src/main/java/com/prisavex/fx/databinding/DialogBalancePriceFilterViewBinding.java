/*
 * Binds the balance price filter dialog layout, a RelativeLayout root with a RecyclerView and a
 * LinearLayout child. bind is the only way to build it here, so the caller must already have the
 * inflated root. Both children are looked up in order, and the first missing one yields a
 * NullPointerException naming its resource.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class DialogBalancePriceFilterViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBalancePriceFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBalancePriceFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.recyclerViewDialogBalancePriceFilterView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The pop_layout child is required too: if it is absent, bind throws just as it does for a
      // missing list.
      id = R.id.pop_layout;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      return new DialogBalancePriceFilterViewBinding((RelativeLayout) rootView, recyclerView,
          llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
