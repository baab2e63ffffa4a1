/*
 * Binds the home_brand_left_item_layout tree into nine required child views plus its
 * ConstraintLayout root. inflate builds the tree detached, adds it to parent only when
 * attachToParent is true, then calls bind. bind looks the children up by ID one at a time and
 * stops at the first absent one, reporting its resource name in a NullPointerException. A layout
 * lacking several IDs therefore reports only the earliest in lookup order. Field names do not
 * follow the IDs: price holds itemBrandDescTV, subtitle holds itemBrandTitleTV and title holds
 * itemMarkerTV.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ShadowLayout;

/**
 * Here shadow is a ShadowLayout child found by ID, not the layout root. Use getRoot or rootView for
 * the top-level view.
 */
public final class HomeBrandLeftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView price;

  @NonNull
  public final View separator;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MTextView subtitle;

  @NonNull
  public final TextView title;

  public HomeBrandLeftItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout content, @NonNull TextView price,
      @NonNull View separator, @NonNull ShadowLayout shadow, @NonNull View divider,
      @NonNull ImageView thumbnail, @NonNull MTextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
    this.price = price;
    this.separator = separator;
    this.shadow = shadow;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandLeftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the addView
    // below is the single place the view can be attached.
    View root = inflater.inflate(R.layout.home_brand_left_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBrandLeftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written; if both itemBrandBgIV and itemMarkerTV were absent, id
    // would still be itemBrandBgIV when the block exits, so only that name appears in the message.
    missingId: {
      id = R.id.itemBrandBgIV;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemBrandContentLayout;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.itemBrandDescTV;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.itemBrandFrameView;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.itemBrandLayout;
      // This shadow is a nested child view, distinct from rootView.
      ShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.itemBrandLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemBrandLookIV;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.itemBrandTitleTV;
      MTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.itemMarkerTV;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new HomeBrandLeftItemLayoutBinding((ConstraintLayout) rootView, icon, content,
          price, separator, shadow, divider, thumbnail, subtitle, title);
    }
    // getResourceName resolves the failing ID to its package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
