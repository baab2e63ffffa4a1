/*
 * Binds a CardView-rooted product feed card that shares many ids with the plain product card
 * binding and also needs homeFeedsProductOriginalPrice2TV, homeFeedsProductTagTV and
 * homeFeedsProductVipDisscountTV. bind searches twelve ids in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise the constructor receives every found
 * view and keeps the image, text and layout views in final fields.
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
import com.prisavex.fx.widget.MTextView;

public final class ItemHomeFeedsProductVipTagBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Filled from id homeFeedsProductImgIV; imageView below comes from homeFeedsProductMakerImgIV.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView originalPriceText;

  /**
   * Filled from id homeFeedsProductOriginalPrice2TV, while priceText below comes from
   * homeFeedsProductOriginalPriceTV.
   */
  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final TextView priceText;

  /**
   * A LinearLayoutCompat filled from id homeFeedsProductPriceLayout.
   */
  @NonNull
  public final LinearLayoutCompat tagLayout;

  /**
   * Filled from id homeFeedsProductPriceTV.
   */
  @NonNull
  public final MTextView titleText;

  /**
   * Filled from id homeFeedsProductTagTV.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Filled from id homeFeedsProductTypeTV.
   */
  @NonNull
  public final TextView salesText;

  /**
   * Filled from id homeFeedsProductVipDisscountTV.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * bind passes thirteen arguments in this order, nine of them TextView or MTextView; a swap
   * between two of the same type compiles but binds the wrong view, so match the order in bind
   * when editing.
   */
  public ItemHomeFeedsProductVipTagBinding(@NonNull CardView rootView,
      @NonNull ImageView badgeImage, @NonNull ImageView imageView,
      @NonNull MTextView originalPriceText, @NonNull TextView priceLabelText,
      @NonNull TextView priceText, @NonNull LinearLayoutCompat tagLayout,
      @NonNull MTextView titleText, @NonNull TextView labelText, @NonNull TextView salesText,
      @NonNull TextView subtitleText, @NonNull MTextView vipTagText,
      @NonNull TextView extraTextView) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.imageView = imageView;
    this.originalPriceText = originalPriceText;
    this.priceLabelText = priceLabelText;
    this.priceText = priceText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.salesText = salesText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedsProductVipTagBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each search, so a break leaves it on the first absent view; for instance,
    // a layout lacking homeFeedsProductVipDisscountTV passes the first nine lookups, never reaches
    // priceLable and tv_unit, and the message names homeFeedsProductVipDisscountTV.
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

      id = R.id.homeFeedsProductOriginalPrice2TV;
      TextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductOriginalPriceTV;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductPriceLayout;
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductPriceTV;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductTagTV;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductTypeTV;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductVipDisscountTV;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceLable;
      MTextView vipTagText = ViewBindings.findChildViewById(rootView, id);
      if (vipTagText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view is a CardView, and it runs only
      // once all twelve ids are found.
      return new ItemHomeFeedsProductVipTagBinding((CardView) rootView, badgeImage, imageView,
          originalPriceText, priceLabelText, priceText, tagLayout, titleText, labelText, salesText,
          subtitleText, vipTagText, extraTextView);
    }
    // getResourceName converts the int id to its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
