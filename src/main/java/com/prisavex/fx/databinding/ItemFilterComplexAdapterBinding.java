/*
 * Binds an inflated row whose top view is a LinearLayout, finding a TextView by id itemFilterName
 * and a plain View by id view and keeping both, with the root, in final fields.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class ItemFilterComplexAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  public ItemFilterComplexAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterComplexAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of missingId leaves it on the first absent
    // view; if itemFilterName is found but view is not, the exception names the resource of
    // R.id.view.
    missingId: {
      id = R.id.itemFilterName;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemFilterComplexAdapterBinding((LinearLayout) rootView, textView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
