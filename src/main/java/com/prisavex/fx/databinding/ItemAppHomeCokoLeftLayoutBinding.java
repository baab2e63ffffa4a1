/*
 * Wraps one inflated item_app_home_coko_left_layout tree and holds a non-null reference to each of
 * its twelve named child views and its ConstraintLayout root, so callers can fill text and images
 * without repeated lookups. Data moves one way: either inflate overload builds the view tree and
 * passes it to bind, which resolves every child by ID and only then calls the private constructor.
 * The binding never searches the tree again, so its references are the views found when bind ran.
 * If any required child is missing, bind throws rather than returning a partial binding.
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

public final class ItemAppHomeCokoLeftLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same ConstraintLayout object here and in the public
   * rootView field.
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
  public final TextView itemPopupTv;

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
   * Holds the same object as rootView_, exposing the root as a public field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores the references.
   */
  private ItemAppHomeCokoLeftLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout galleryBottomCardView, @NonNull ShapeableImageView itemAppHomeCokoIv,
      @NonNull LinearLayout itemAppHomeCokoPriceLayout, @NonNull TextView itemAppHomeCokoSubTitle,
      @NonNull MTextView itemAppHomeCokoTitleTv, @NonNull TextView itemOriginalPriceTV,
      @NonNull TextView itemPopupTv, @NonNull TextView itemProductPriceSuffixTV,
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
    this.itemPopupTv = itemPopupTv;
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
  public static ItemAppHomeCokoLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeCokoLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to the
    // parent's type, and leaves attaching to the explicit addView below; the inflated root is
    // returned, not the parent.
    View root = inflater.inflate(R.layout.item_app_home_coko_left_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeCokoLeftLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that failed and
    // can feed the error message below the block.
    int id;
    // Lookups run in the listed order and the first null breaks out of this labeled block,
    // skipping the rest; for example, if the price layout is absent, id is
    // item_app_home_coko_price_layout and the subtitle and later views are never searched.
    missingId: {
      id = R.id.gallery_bottom_card_view;
      // findChildViewById searches the views beneath rootView for the ID and returns null when
      // none has it; a match of a different view type fails with ClassCastException at this
      // assignment.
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

      id = R.id.itemPopupTv;
      TextView itemPopupTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupTv == null) {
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

      // This cast throws ClassCastException when the root of the tree isn't a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Reached only when all twelve lookups succeeded; the root is passed twice, so rootView_ and
      // rootView end up as the same object.
      return new ItemAppHomeCokoLeftLayoutBinding((ConstraintLayout) rootView,
          galleryBottomCardView, itemAppHomeCokoIv, itemAppHomeCokoPriceLayout,
          itemAppHomeCokoSubTitle, itemAppHomeCokoTitleTv, itemOriginalPriceTV, itemPopupTv,
          itemProductPriceSuffixTV, itemProductPriceSymbolTV, itemProductPriceTV, mBottomPadding,
          mShadowIV, rootView_);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of leaving a field null, which
    // keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
