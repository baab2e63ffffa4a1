/*
 * Binds the home_member_product_item_layout tree, whose root is a CardView, to typed fields for
 * its images, texts and footer card. inflate builds the tree and hands it to bind. bind checks
 * fourteen child IDs in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. When every lookup succeeds, it passes the found views to the
 * constructor.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class HomeMemberProductItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MTextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  @NonNull
  public final MTextView priceText;

  @NonNull
  public final MTextView discountText;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView rating;

  @NonNull
  public final CardView footer;

  /**
   * Argument order matters: rating comes before count here, unlike the field declarations, and
   * bind passes them in this same order, so swapping the two parameters would silently cross the
   * fields.
   */
  public HomeMemberProductItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout infoContainerLayout,
      @NonNull ImageView image, @NonNull ImageView icon, @NonNull MTextView name,
      @NonNull TextView price, @NonNull TextView tag, @NonNull MTextView priceText,
      @NonNull LinearLayoutCompat discountContainerLayout,
      @NonNull MTextView discountText, @NonNull TextView rating, @NonNull TextView count,
      @NonNull TextView label, @NonNull TextView note, @NonNull CardView footer) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.tag = tag;
    this.priceText = priceText;
    this.discountText = discountText;
    this.count = count;
    this.label = label;
    this.rating = rating;
    this.footer = footer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMemberProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached explicitly
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_member_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMemberProductItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw. Each
    // branch sets id first, so the message always names the lookup that failed. Lookups run top to
    // bottom, so if both tag and note were absent, the error would name tag.
    missingId: {
      ConstraintLayout infoContainerLayout = ViewBindings.findChildViewById(rootView, R.id.info_container_layout);
      if (infoContainerLayout == null) {
        id = R.id.info_container_layout;
        break missingId;
      }

      // The image field is filled from the view with ID product_image.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.product_image);
      if (image == null) {
        id = R.id.product_image;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      MTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      // The price field is read from the view with ID info, not from one named price.
      TextView price = ViewBindings.findChildViewById(rootView, R.id.info);
      if (price == null) {
        id = R.id.info;
        break missingId;
      }

      TextView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        id = R.id.tag;
        break missingId;
      }

      MTextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        id = R.id.price_text;
        break missingId;
      }

      LinearLayoutCompat discountContainerLayout = ViewBindings.findChildViewById(rootView, R.id.discount_container_layout);
      if (discountContainerLayout == null) {
        id = R.id.discount_container_layout;
        break missingId;
      }

      MTextView discountText = ViewBindings.findChildViewById(rootView, R.id.discount_text);
      if (discountText == null) {
        id = R.id.discount_text;
        break missingId;
      }

      TextView rating = ViewBindings.findChildViewById(rootView, R.id.rating);
      if (rating == null) {
        id = R.id.rating;
        break missingId;
      }

      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }

      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      TextView note = ViewBindings.findChildViewById(rootView, R.id.note);
      if (note == null) {
        id = R.id.note;
        break missingId;
      }

      // footer is itself a CardView nested somewhere under the CardView root.
      CardView footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new HomeMemberProductItemLayoutBinding((CardView) rootView, infoContainerLayout,
          image, icon, name, price, tag, priceText, discountContainerLayout, discountText, rating,
          count, label, note, footer);
    }
    // getResourceName turns the int ID into a full name for the message, e.g.
    // com.prisavex.fx:id/product_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
