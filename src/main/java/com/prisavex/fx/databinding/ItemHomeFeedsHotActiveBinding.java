/*
 * Wraps an inflated LinearLayout row holding a RecyclerView found by id itemHotActiveRCV and an
 * MTextView found by id itemHotActiveTitleTV. bind locates both views, and then the constructor
 * stores them beside the root in final fields.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemHomeFeedsHotActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemHotActiveRCV;

  @NonNull
  public final MTextView itemHotActiveTitleTV;

  public ItemHomeFeedsHotActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemHotActiveRCV, @NonNull MTextView itemHotActiveTitleTV) {
    this.rootView = rootView;
    this.itemHotActiveRCV = itemHotActiveRCV;
    this.itemHotActiveTitleTV = itemHotActiveTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedsHotActiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of missingId leaves it on the absent view;
    // the RecyclerView is searched first, so if both are missing only itemHotActiveRCV is named.
    missingId: {
      id = R.id.itemHotActiveRCV;
      RecyclerView itemHotActiveRCV = ViewBindings.findChildViewById(rootView, id);
      if (itemHotActiveRCV == null) {
        break missingId;
      }

      id = R.id.itemHotActiveTitleTV;
      MTextView itemHotActiveTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemHotActiveTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemHomeFeedsHotActiveBinding((LinearLayout) rootView, itemHotActiveRCV, itemHotActiveTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
