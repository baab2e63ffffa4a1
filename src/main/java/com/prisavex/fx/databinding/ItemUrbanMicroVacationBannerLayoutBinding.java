/*
 * Binds an inflated item_urban_micro_vacation_banner_layout tree, giving non-null access to its
 * ten named children: text and tag views, price parts and a shaped banner image. The
 * ConstraintLayout root is kept in one private field and exposed only through getRoot. Either
 * inflate overload builds the tree and calls bind. bind resolves children in a fixed order and
 * constructs the binding only if none is missing; otherwise it throws with the missing view's
 * resource name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemUrbanMicroVacationBannerLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot is the only way callers reach it, since there is no public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homefeedsVipSalesTag;

  @NonNull
  public final TextView itemAppHomeLocalTagTv;

  @NonNull
  public final TextView itemOriginalPriceTV;

  @NonNull
  public final TextView itemProductPriceSuffixTV;

  @NonNull
  public final MTextView itemProductPriceSymbolTV;

  @NonNull
  public final MTextView itemProductPriceTV;

  @NonNull
  public final ShapeableImageView urbanMicroVacationBannerIv;

  @NonNull
  public final TextView urbanMicroVacationBannerSubTitle;

  @NonNull
  public final TextView urbanMicroVacationBannerSubTitleMark;

  @NonNull
  public final MTextView urbanMicroVacationBannerTitle;

  /**
   * Private so instances come only from bind, after every child reference has been checked for
   * null.
   */
  private ItemUrbanMicroVacationBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homefeedsVipSalesTag, @NonNull TextView itemAppHomeLocalTagTv,
      @NonNull TextView itemOriginalPriceTV, @NonNull TextView itemProductPriceSuffixTV,
      @NonNull MTextView itemProductPriceSymbolTV, @NonNull MTextView itemProductPriceTV,
      @NonNull ShapeableImageView urbanMicroVacationBannerIv,
      @NonNull TextView urbanMicroVacationBannerSubTitle,
      @NonNull TextView urbanMicroVacationBannerSubTitleMark,
      @NonNull MTextView urbanMicroVacationBannerTitle) {
    this.rootView = rootView;
    this.homefeedsVipSalesTag = homefeedsVipSalesTag;
    this.itemAppHomeLocalTagTv = itemAppHomeLocalTagTv;
    this.itemOriginalPriceTV = itemOriginalPriceTV;
    this.itemProductPriceSuffixTV = itemProductPriceSuffixTV;
    this.itemProductPriceSymbolTV = itemProductPriceSymbolTV;
    this.itemProductPriceTV = itemProductPriceTV;
    this.urbanMicroVacationBannerIv = urbanMicroVacationBannerIv;
    this.urbanMicroVacationBannerSubTitle = urbanMicroVacationBannerSubTitle;
    this.urbanMicroVacationBannerSubTitleMark = urbanMicroVacationBannerSubTitleMark;
    this.urbanMicroVacationBannerTitle = urbanMicroVacationBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrbanMicroVacationBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrbanMicroVacationBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params from the parent but defers attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_urban_micro_vacation_banner_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrbanMicroVacationBannerLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it identifies exactly the child that was not
    // found.
    int id;
    // Lookups run top to bottom and the first null exits this block; for example, if
    // item_app_home_local_tag_tv is absent, homefeedsVipSalesTag has already been found, the eight
    // later lookups are skipped, and the exception names item_app_home_local_tag_tv.
    missingId: {
      id = R.id.homefeedsVipSalesTag;
      // Searches the views under rootView and yields null when the ID is absent; a view of a
      // different type raises ClassCastException here.
      TextView homefeedsVipSalesTag = ViewBindings.findChildViewById(rootView, id);
      if (homefeedsVipSalesTag == null) {
        break missingId;
      }

      id = R.id.item_app_home_local_tag_tv;
      TextView itemAppHomeLocalTagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppHomeLocalTagTv == null) {
        break missingId;
      }

      id = R.id.itemOriginalPriceTV;
      TextView itemOriginalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOriginalPriceTV == null) {
        break missingId;
      }

      id = R.id.itemProductPriceSuffixTV;
      TextView itemProductPriceSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceSuffixTV == null) {
        break missingId;
      }

      id = R.id.itemProductPriceSymbolTV;
      MTextView itemProductPriceSymbolTV = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceSymbolTV == null) {
        break missingId;
      }

      id = R.id.itemProductPriceTV;
      MTextView itemProductPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceTV == null) {
        break missingId;
      }

      id = R.id.urban_micro_vacation_banner_iv;
      ShapeableImageView urbanMicroVacationBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerIv == null) {
        break missingId;
      }

      id = R.id.urban_micro_vacation_banner_sub_title;
      TextView urbanMicroVacationBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.urban_micro_vacation_banner_sub_title_mark;
      TextView urbanMicroVacationBannerSubTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerSubTitleMark == null) {
        break missingId;
      }

      id = R.id.urban_micro_vacation_banner_title;
      MTextView urbanMicroVacationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerTitle == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // root isn't a ConstraintLayout.
      return new ItemUrbanMicroVacationBannerLayoutBinding((ConstraintLayout) rootView,
          homefeedsVipSalesTag, itemAppHomeLocalTagTv, itemOriginalPriceTV,
          itemProductPriceSuffixTV, itemProductPriceSymbolTV, itemProductPriceTV,
          urbanMicroVacationBannerIv, urbanMicroVacationBannerSubTitle,
          urbanMicroVacationBannerSubTitleMark, urbanMicroVacationBannerTitle);
    }
    // Resolves the failing ID into its package:type/name string so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
