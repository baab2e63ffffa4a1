/*
 * Binds the home_sales_banner_item_layout tree: a ConstraintLayout root with an image and three
 * MTextView labels for title, subtitle and price. inflate produces the tree and defers to bind.
 * bind looks up the four children in order and either constructs the binding or throws with the
 * resource name of the first missing ID.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class HomeSalesBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MTextView title;

  @NonNull
  public final MTextView subtitle;

  @NonNull
  public final MTextView price;

  public HomeSalesBannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MTextView title, @NonNull MTextView subtitle,
      @NonNull MTextView price, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSalesBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false sizes the root from the parent's layout params but
    // leaves attaching to the explicit addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sales_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSalesBannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check records its ID and breaks out of this block, skipping the return, so
    // reaching the code after the block always means a view was missing.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      MTextView title = ViewBindings.findChildViewById(rootView, R.id.sales_title);
      if (title == null) {
        id = R.id.sales_title;
        break missingId;
      }

      MTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      MTextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      // Both casts of rootView assume the layout's root element is a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HomeSalesBannerItemLayoutBinding((ConstraintLayout) rootView, image, title,
          subtitle, price, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing subtitle gives "Missing required view with ID:
    // com.prisavex.fx:id/subtitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
