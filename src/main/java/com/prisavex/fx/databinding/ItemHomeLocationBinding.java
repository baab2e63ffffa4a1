/*
 * Wraps an already inflated LinearLayout item: bind finds the content layout, title text and
 * RecyclerView by id and passes them with the root to the constructor. There is no inflate method
 * here, so the caller must supply the view tree.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class ItemHomeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Public, so a caller can build the holder from views it already has, skipping bind's id checks;
   * the argument order puts titleTv before recyclerView.
   */
  public ItemHomeLocationBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull LinearLayout contentLayout, @NonNull TextView titleTv,
                                 @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleTv = titleTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content_layout, title_tv, recycler_view in that order; id holds whichever failed
    // first when the block is left.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unchecked cast: bind needs a LinearLayout root or throws ClassCastException.
      return new ItemHomeLocationBinding((LinearLayout) rootView,
          contentLayout, titleTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
