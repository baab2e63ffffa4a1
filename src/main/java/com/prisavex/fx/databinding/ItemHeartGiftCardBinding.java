/*
 * Holds references to the views of a gift card layout whose top view is a CardView, so callers can
 * fill them without searching by id again. bind is the entry point: it looks up fourteen ids in a
 * fixed order and throws on the first one that is absent. Otherwise it hands the found views to
 * the constructor, which fills the final fields that callers read.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemHeartGiftCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * bind fills this from the view with id giftcardIV, not from an id named after the field.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView countText;

  /**
   * Declared as the app's MTextView; because findChildViewById is generic, a layout that puts a
   * different view type under originalPriceText fails with ClassCastException inside bind rather
   * than returning null.
   */
  @NonNull
  public final MTextView originalPriceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MTextView priceText;

  @NonNull
  public final MTextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ItemHeartGiftCardBinding(@NonNull CardView rootView, @NonNull ImageView badgeImage,
      @NonNull LinearLayout container, @NonNull TextView actionText, @NonNull ImageView imageView,
      @NonNull TextView countText, @NonNull MTextView originalPriceText,
      @NonNull ConstraintLayout contentLayout, @NonNull MTextView priceText,
      @NonNull MTextView subtitleText, @NonNull TextView statusText, @NonNull ConstraintLayout root,
      @NonNull TextView tagText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.container = container;
    this.actionText = actionText;
    this.imageView = imageView;
    this.countText = countText;
    this.originalPriceText = originalPriceText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it on the first missing id in this
    // order; if giftcardIV and containerItemHeartGiftCard are found but actionText is not, no
    // later id is searched and the message names actionText.
    missingId: {
      id = R.id.giftcardIV;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.containerItemHeartGiftCard;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.imageViewItemHeartGiftCard;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.countTextItemHeartGiftCard;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      MTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.contentLayoutItemHeartGiftCard;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.priceTextItemHeartGiftCard;
      MTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.subtitleTextItemHeartGiftCard;
      MTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant found by id rootItemHeartGiftCard, not the CardView
      // passed in as rootView, and bind throws if it is absent.
      id = R.id.rootItemHeartGiftCard;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tagTextItemHeartGiftCard;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleTextItemHeartGiftCard;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other type throws
      // ClassCastException here, after all fourteen lookups have passed.
      return new ItemHeartGiftCardBinding((CardView) rootView, badgeImage, container, actionText,
          imageView, countText, originalPriceText, contentLayout, priceText, subtitleText,
          statusText, root, tagText, timeText, titleText);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message, so the log shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
