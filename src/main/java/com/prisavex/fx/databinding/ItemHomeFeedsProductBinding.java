/*
 * Binds a product feed card whose top view is a CardView. bind looks up ten ids in order and
 * throws a NullPointerException naming the first one missing. Otherwise it passes every found view
 * to the constructor, which keeps the image, text and tag views in final fields for callers to
 * fill.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;

public final class ItemHomeFeedsProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Filled from id homeFeedsProductImgIV, while imageView below comes from
   * homeFeedsProductMakerImgIV.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from id homeFeedsProductNameTV.
   */
  @NonNull
  public final MTextView originalPriceText;

  /**
   * Filled from id homeFeedsProductOriginalPriceTV.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Filled from id homeFeedsProductPriceTV.
   */
  @NonNull
  public final MTextView titleText;

  /**
   * Filled from id homeFeedsProductTagLayout and typed as the app's FlowTagLayout, so a different
   * view type under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final FlowTagLayout tagLayout;

  /**
   * Filled from id homeFeedsProductTypeTV.
   */
  @NonNull
  public final TextView salesText;

  /**
   * bind passes its eleven arguments in this order; swapping two of the same type, such as
   * priceText and salesText, still compiles but binds the wrong views.
   */
  public ItemHomeFeedsProductBinding(@NonNull CardView rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView imageView, @NonNull MTextView originalPriceText,
      @NonNull TextView priceText, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MTextView titleText, @NonNull FlowTagLayout tagLayout, @NonNull TextView salesText,
      @NonNull MTextView extraMText, @NonNull TextView extraTextView) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.imageView = imageView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.tagLayout = tagLayout;
    this.salesText = salesText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedsProductBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the first absent view; if
    // homeFeedsProductTagLayout is missing, the six earlier lookups have succeeded, the three
    // after it never run, and the message names homeFeedsProductTagLayout.
    missingId: {
      id = R.id.homeFeedsProductImgIV;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductMakerImgIV;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductNameTV;
      MTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductOriginalPriceTV;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductPriceLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductPriceTV;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductTagLayout;
      FlowTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductTypeTV;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      // priceLable and tv_unit are required as well: a layout lacking either makes bind throw,
      // even when every earlier id is present.
      id = R.id.priceLable;
      MTextView extraMText = ViewBindings.findChildViewById(rootView, id);
      if (extraMText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view is a CardView.
      return new ItemHomeFeedsProductBinding((CardView) rootView, badgeImage, imageView,
          originalPriceText, priceText, contentLayout, titleText, tagLayout, salesText, extraMText,
          extraTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
