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

import com.prisavex.fx.widget.MTextView;

/**
 * bind requires eleven child views and fails on the first one absent, in lookup order.
 */
public final class HomeHotProductItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final MTextView vipPrice;

  @NonNull
  public final TextView sales;

  @NonNull
  public final MTextView originalPrice;

  @NonNull
  public final MTextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tagNames;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order must match the call in bind. Several neighbouring parameters share TextView or
   * MTextView, so a swap compiles and binds the wrong view.
   */
  public HomeHotProductItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ImageView cover, @NonNull ImageView tag,
      @NonNull MTextView vipPrice, @NonNull TextView sales, @NonNull MTextView originalPrice,
      @NonNull LinearLayoutCompat tagContainer, @NonNull MTextView label,
      @NonNull TextView title, @NonNull TextView tagNames, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cover = cover;
    this.tag = tag;
    this.vipPrice = vipPrice;
    this.sales = sales;
    this.originalPrice = originalPrice;
    this.label = label;
    this.title = title;
    this.tagNames = tagNames;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(2131493276, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotProductItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break leaves the missing view's ID in place
    // for the message.
    int id;
    missingId: {
      id = 2131298093;
      // card and tagContainer are required here like every other view in this layout.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131298094;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131298095;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = 2131298096;
      MTextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = 2131298097;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = 2131298098;
      MTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = 2131298099;
      LinearLayoutCompat tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = 2131298100;
      MTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131298101;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131298102;
      TextView tagNames = ViewBindings.findChildViewById(rootView, id);
      if (tagNames == null) {
        break missingId;
      }

      id = 2131298103;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A non-ConstraintLayout root then throws
      // ClassCastException.
      return new HomeHotProductItemLayoutBinding((ConstraintLayout) rootView, card, cover, tag,
          vipPrice, sales, originalPrice, tagContainer, label, title, tagNames, userName);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
