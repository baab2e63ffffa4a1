/*
 * Binds a LinearLayout sales item to an icon image, a content LinearLayout and a title text. The
 * static bind searches below the given root for itemSalesLabelIV, itemSalesLayout and
 * itemSalesTitleTV in that order. The first missing one ends the search and is named in a thrown
 * NullPointerException; otherwise all three plus the root go to the constructor.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class ItemSmartSalesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  public ItemSmartSalesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout contentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSalesBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      // If both the icon and the title were absent, only itemSalesLabelIV would be reported, since
      // the search stops at the first gap.
      id = R.id.itemSalesLabelIV;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemSalesLayout;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.itemSalesTitleTV;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout fails here with a ClassCastException.
      return new ItemSmartSalesBinding((LinearLayout) rootView, iconView, contentView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
