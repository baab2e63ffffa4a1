/*
 * Binds the home_hot_product_item_layout tree, a ConstraintLayout root with eleven required
 * children looked up by ID. inflate builds the tree detached, adds it to parent only when
 * attachToParent is true, and calls bind. bind checks the IDs in order and throws
 * NullPointerException naming the first absent one. Several field names do not match their IDs:
 * subtitle holds itemHotProductOriginalPriceTV, price holds itemHotProductPriceLable,
 * originalPrice holds itemHotProductPriceTV, sales holds itemHotProductTagTV, tag holds
 * itemHotProductTypeTV and rating holds itemHotProductVipDisscountTV.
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

public final class HomeHotProductItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final MTextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MTextView price;

  @NonNull
  public final MTextView originalPrice;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView rating;

  public HomeHotProductItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ImageView cover, @NonNull ImageView tagIcon,
      @NonNull MTextView title, @NonNull TextView subtitle, @NonNull MTextView price,
      @NonNull LinearLayoutCompat tagContainer, @NonNull MTextView originalPrice,
      @NonNull TextView sales, @NonNull TextView tag, @NonNull TextView rating) {
    this.rootView = rootView;
    this.cover = cover;
    this.tagIcon = tagIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.originalPrice = originalPrice;
    this.sales = sales;
    this.tag = tag;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the only attach is the addView below; attaching
    // in both places would add a view that already has a parent, which throws
    // IllegalStateException.
    View root = inflater.inflate(R.layout.home_hot_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotProductItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CardView is the first required child; if it is absent, bind stops here and the message
      // names itemHotCardView, whatever else is missing.
      id = R.id.itemHotCardView;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.itemHotProductImgIV;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemHotProductMakerImgIV;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.itemHotProductNameTV;
      MTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemHotProductOriginalPriceTV;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.itemHotProductPriceLable;
      MTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this ID passes the null
      // check and instead fails with ClassCastException at this assignment.
      id = R.id.itemHotProductPriceLayout;
      LinearLayoutCompat tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.itemHotProductPriceTV;
      MTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.itemHotProductTagTV;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.itemHotProductTypeTV;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.itemHotProductVipDisscountTV;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new HomeHotProductItemLayoutBinding((ConstraintLayout) rootView, card, cover, tagIcon,
          title, subtitle, price, tagContainer, originalPrice, sales, tag, rating);
    }
    // id still holds the ID from the failed lookup, so for a missing itemHotProductTypeTV the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
