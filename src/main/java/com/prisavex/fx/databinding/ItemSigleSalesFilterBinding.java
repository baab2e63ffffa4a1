/*
 * Binds a LinearLayout row to its title and subtitle text views and an icon image. The static bind
 * looks up four required children in a fixed order: title, icon, subtitle, then a content
 * LinearLayout. It stops at the first one that is absent and reports its resource name in a
 * NullPointerException. When all are found, the constructor receives them and keeps the root,
 * title, subtitle and icon as final fields.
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

public final class ItemSigleSalesFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ItemSigleSalesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull ImageView iconView,
      @NonNull TextView subtitleView, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigleSalesFilterBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with the title present but the icon absent, the
      // message names iconViewItemSigleSalesFilter, and the subtitle and content are never
      // searched.
      id = R.id.titleViewItemSigleSalesFilter;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iconViewItemSigleSalesFilter;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitleViewItemSigleSalesFilter;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.contentViewItemSigleSalesFilter;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ItemSigleSalesFilterBinding((LinearLayout) rootView, titleView, iconView,
          subtitleView, contentView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
