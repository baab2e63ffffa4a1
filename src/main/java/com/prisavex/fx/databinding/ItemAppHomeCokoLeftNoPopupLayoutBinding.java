/*
 * Binds an inflated item_app_home_coko_left_no_popup_layout tree and keeps non-null references to
 * its eleven named children and its ConstraintLayout root. It holds the same views as the
 * preceding left-layout binding except for the popup text view. Either inflate overload creates
 * the tree and hands it to bind. bind looks up every child in a fixed order and either builds the
 * binding or throws naming the first absent view. References are captured once, at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemAppHomeCokoLeftNoPopupLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout galleryBottomCardView;

  @NonNull
  public final ShapeableImageView itemAppHomeCokoIv;

  @NonNull
  public final LinearLayout itemAppHomeCokoPriceLayout;

  @NonNull
  public final TextView itemAppHomeCokoSubTitle;

  @NonNull
  public final MTextView itemAppHomeCokoTitleTv;

  @NonNull
  public final TextView itemOriginalPriceTV;

  @NonNull
  public final TextView itemProductPriceSuffixTV;

  @NonNull
  public final MTextView itemProductPriceSymbolTV;

  @NonNull
  public final MTextView itemProductPriceTV;

  @NonNull
  public final ImageView mBottomPadding;

  @NonNull
  public final ImageView mShadowIV;

  /**
   * Filled by bind with the same ConstraintLayout as rootView_, so both names reach one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before calling it;
   * nothing is validated here.
   */
  private ItemAppHomeCokoLeftNoPopupLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout galleryBottomCardView, @NonNull ShapeableImageView itemAppHomeCokoIv,
      @NonNull LinearLayout itemAppHomeCokoPriceLayout, @NonNull TextView itemAppHomeCokoSubTitle,
      @NonNull MTextView itemAppHomeCokoTitleTv, @NonNull TextView itemOriginalPriceTV,
      @NonNull TextView itemProductPriceSuffixTV,
      @NonNull MTextView itemProductPriceSymbolTV, @NonNull MTextView itemProductPriceTV,
      @NonNull ImageView mBottomPadding, @NonNull ImageView mShadowIV,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.galleryBottomCardView = galleryBottomCardView;
    this.itemAppHomeCokoIv = itemAppHomeCokoIv;
    this.itemAppHomeCokoPriceLayout = itemAppHomeCokoPriceLayout;
    this.itemAppHomeCokoSubTitle = itemAppHomeCokoSubTitle;
    this.itemAppHomeCokoTitleTv = itemAppHomeCokoTitleTv;
    this.itemOriginalPriceTV = itemOriginalPriceTV;
    this.itemProductPriceSuffixTV = itemProductPriceSuffixTV;
    this.itemProductPriceSymbolTV = itemProductPriceSymbolTV;
    this.itemProductPriceTV = itemProductPriceTV;
    this.mBottomPadding = mBottomPadding;
    this.mShadowIV = mShadowIV;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAppHomeCokoLeftNoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeCokoLeftNoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent is used only to build layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_app_home_coko_left_no_popup_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeCokoLeftNoPopupLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the child that was not found.
    int id;
    // Breaking out of this labeled block on the first null lookup jumps straight to the error
    // path; for example, a missing mBottomPadding leaves id as R.id.mBottomPadding, and mShadowIV
    // is never searched.
    missingId: {
      id = R.id.gallery_bottom_card_view;
      // Returns null when no view beneath rootView has this ID; a view of an unexpected type fails
      // with ClassCastException at the assignment.
      LinearLayout galleryBottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (galleryBottomCardView == null) {
        break missingId;
      }

      id = R.id.item_app_home_coko_iv;
      ShapeableImageView itemAppHomeCokoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppHomeCokoIv == null) {
        break missingId;
      }

      id = R.id.item_app_home_coko_price_layout;
      LinearLayout itemAppHomeCokoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAppHomeCokoPriceLayout == null) {
        break missingId;
      }

      id = R.id.item_app_home_coko_sub_title;
      TextView itemAppHomeCokoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAppHomeCokoSubTitle == null) {
        break missingId;
      }

      id = R.id.item_app_home_coko_title_tv;
      MTextView itemAppHomeCokoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppHomeCokoTitleTv == null) {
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

      id = R.id.mBottomPadding;
      ImageView mBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (mBottomPadding == null) {
        break missingId;
      }

      id = R.id.mShadowIV;
      ImageView mShadowIV = ViewBindings.findChildViewById(rootView, id);
      if (mShadowIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root isn't a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Runs only after all eleven lookups found a view; the same root fills both the first and
      // last constructor arguments.
      return new ItemAppHomeCokoLeftNoPopupLayoutBinding((ConstraintLayout) rootView,
          galleryBottomCardView, itemAppHomeCokoIv, itemAppHomeCokoPriceLayout,
          itemAppHomeCokoSubTitle, itemAppHomeCokoTitleTv, itemOriginalPriceTV,
          itemProductPriceSuffixTV, itemProductPriceSymbolTV, itemProductPriceTV, mBottomPadding,
          mShadowIV, rootView_);
    }
    // Converts the failing numeric ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name so no binding with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
