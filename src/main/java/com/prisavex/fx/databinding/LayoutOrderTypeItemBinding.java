/*
 * Inflates and binds one entry of an order-type list: a LinearLayout root with an ImageView of id
 * checked and a label TextView. inflate builds the entry from layout_order_type_item without
 * attaching it, optionally adds it to parent, then calls bind. bind looks up both children by id
 * and throws an exception naming whichever one is found absent first.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class LayoutOrderTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView labelView;

  public LayoutOrderTypeItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView checkedIcon, @NonNull TextView labelView) {
    this.rootLayout = rootLayout;
    this.checkedIcon = checkedIcon;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutOrderTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item itself is returned and handed to bind; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_order_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // checkedIcon is looked up first, so when both children are absent the error names checked.
      id = R.id.checked;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.labelViewLayoutOrderTypeItem;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutOrderTypeItemBinding((LinearLayout) rootView, checkedIcon, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
