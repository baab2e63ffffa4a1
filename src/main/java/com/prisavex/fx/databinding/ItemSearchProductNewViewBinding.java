/*
 * Binds a product row in search results to typed views. bind walks a fixed list of ids under a
 * given root, checking each in turn, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor takes every view
 * bind resolved and keeps the root and the exposed children in final fields, so the binding does
 * not change after it is created. Inflation happens elsewhere; this code only attaches to an
 * existing view tree, and getRoot hands back the LinearLayout root.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.text.MaxTwoLineTextLabelLayout;

public final class ItemSearchProductNewViewBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView badgeText;

  /**
   * titleText, descText, shopText, serviceText and promoText are MTextView, while most other text
   * fields are plain TextView. Each type declared in bind must match the class the layout uses for
   * that id.
   */
  @NonNull
  public final MTextView titleText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final MTextView descText;

  @NonNull
  public final MTextView shopText;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final MTextView serviceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final MTextView promoText;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  /**
   * flowTags and flowTagsSecondary share a type and differ only by id, so matching each field to
   * the right id in bind is the only thing that keeps them apart.
   */
  @NonNull
  public final FlowTagLayout flowTags;

  @NonNull
  public final FlowTagLayout flowTagsSecondary;

  @NonNull
  public final TextView moreText;

  /**
   * Held as a plain View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters follow the lookup order in bind. Many share a type, so reordering them on one side
   * but not the other silently swaps views instead of failing to compile.
   */
  public ItemSearchProductNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout infoLayout, @NonNull TextView badgeText,
      @NonNull MTextView titleText, @NonNull TextView brandText, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull TextView discountText,
      @NonNull TextView ratingText, @NonNull TextView salesText, @NonNull TextView locationText,
      @NonNull LinearLayout tagContainer, @NonNull MTextView descText, @NonNull MTextView shopText,
      @NonNull LinearLayout shopLayout, @NonNull TextView shopNameText,
      @NonNull MTextView serviceText, @NonNull TextView noteText, @NonNull TextView tagText,
      @NonNull MTextView promoText, @NonNull MaxTwoLineTextLabelLayout labelTextLayout,
      @NonNull TextView summaryText, @NonNull LinearLayout labelLayout,
      @NonNull TextView labelText, @NonNull LinearLayout footerLayout,
      @NonNull TextView footerText, @NonNull TextView extraText, @NonNull ImageView imageView,
      @NonNull ImageView badgeImage, @NonNull TextView countText,
      @NonNull FlowTagLayout flowTags, @NonNull FlowTagLayout flowTagsSecondary,
      @NonNull TextView moreText, @NonNull View divider) {
    // Each field is final and assigned only here, so the binding keeps these exact view objects
    // for its whole lifetime.
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.badgeText = badgeText;
    this.titleText = titleText;
    this.brandText = brandText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.salesText = salesText;
    this.locationText = locationText;
    this.tagContainer = tagContainer;
    this.descText = descText;
    this.shopText = shopText;
    this.shopLayout = shopLayout;
    this.shopNameText = shopNameText;
    this.serviceText = serviceText;
    this.tagText = tagText;
    this.promoText = promoText;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.extraText = extraText;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.flowTags = flowTags;
    this.flowTagsSecondary = flowTagsSecondary;
    this.moreText = moreText;
    this.divider = divider;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain a view for each id below. A layout lacking any one of them is
   * rejected instead of being bound with null fields.
   */
  @NonNull
  public static ItemSearchProductNewViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The only normal exit is the return at the end of this block; every null lookup breaks out to
    // the throw with id still set. For example, if title_text and divider are both absent, the
    // fourth lookup breaks and divider is never searched.
    missingId: {
      id = R.id.card_view;
      // findChildViewById takes its type from this declaration, so a view that has the id but is
      // not a CardView fails here with ClassCastException, not with the missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.sales_text;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.desc_text;
      MTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.shop_text;
      MTextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shop_name_text;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.service_text;
      MTextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.promo_text;
      MTextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.label_text_layout;
      MaxTwoLineTextLabelLayout labelTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelTextLayout == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // flow_tags is checked before flow_tags_secondary, so when both are absent the message names
      // flow_tags.
      id = R.id.flow_tags;
      FlowTagLayout flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.flow_tags_secondary;
      FlowTagLayout flowTagsSecondary = ViewBindings.findChildViewById(rootView, id);
      if (flowTagsSecondary == null) {
        break missingId;
      }

      // This id is written moreText in resources, unlike the snake_case ids around it, so it must
      // be referenced exactly as R.id.moreText.
      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // divider is the last lookup, so passing this check means every id above was found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. The cast still
      // requires a LinearLayout root; otherwise a ClassCastException follows even though no view
      // was missing.
      return new ItemSearchProductNewViewBinding((LinearLayout) rootView, cardView, infoLayout,
          badgeText, titleText, brandText, priceText, originalPriceText, discountText, ratingText,
          salesText, locationText, tagContainer, descText, shopText, shopLayout, shopNameText,
          serviceText, noteText, tagText, promoText, labelTextLayout, summaryText, labelLayout,
          labelText, footerLayout, footerText, extraText, imageView, badgeImage, countText,
          flowTags, flowTagsSecondary, moreText, divider);
    }
    // Reached only after a break, so id holds the missing view. getResourceName gives its full
    // name, such as com.prisavex.fx:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
