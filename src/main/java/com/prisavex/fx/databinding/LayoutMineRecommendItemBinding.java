/*
 * Binds a recommendation row whose root is a ShadowLinearlayout, keeping seven descendants plus
 * the root under two fields. inflate creates the tree from layout_mine_recommend_item and calls
 * bind. bind checks eleven child ids in a fixed order and, once all are found, passes them with
 * the root to a constructor that stores only some of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.ShadowLinearlayout;

/**
 * Binding whose root is a ShadowLinearlayout. The same root object is exposed both as rootView and
 * as contentLayout, so changing one changes the other.
 */
public final class LayoutMineRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLinearlayout rootView;

  @NonNull
  public final ShadowLinearlayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final TextView priceText;

  // tagName, tagWidthLayout, subtitleText and tvOrderCountTag are looked up but not kept.
  public LayoutMineRecommendItemBinding(@NonNull ShadowLinearlayout rootView,
      @NonNull ShadowLinearlayout contentLayout, @NonNull TextView tagName,
      @NonNull LinearLayout tagWidthLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvOrderCountTag, @NonNull ImageView avatarImage,
      @NonNull ImageView arrowImage, @NonNull TextView productName,
      @NonNull FlexboxLayout tagFlexbox, @NonNull TextView priceText) {
    // Only assigns references, with nothing looked up or checked here. A direct caller must
    // therefore supply non-null views in exactly the order that bind uses.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.tagLayout = tagLayout;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    // The subtitleText field takes the productName argument, which is the view bind found under
    // product_name, not the argument named subtitleText.
    this.subtitleText = productName;
    this.tagFlexbox = tagFlexbox;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ShadowLinearlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. Attaching happens through the addView
    // below when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineRecommendItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists. The same object is cast again later for the rootView
      // argument.
      ShadowLinearlayout contentLayout = (ShadowLinearlayout) rootView;

      id = R.id.tagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tagWidthLayout;
      LinearLayout tagWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagWidthLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextLayoutMineRecommendItem;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Several kept fields come from ids with unrelated names: titleText from price, tagLayout
      // from price_layout, avatarImage from product_icon, arrowImage from product_image,
      // tagFlexbox from product_tags and priceText from product_type.
      id = R.id.price;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.price_tag;
      TextView tvOrderCountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTag == null) {
        break missingId;
      }

      id = R.id.product_icon;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_tags;
      FlexboxLayout tagFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexbox == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // contentLayout and the cast root are the same view. Arguments must follow the constructor's
      // parameter order, where several TextView parameters sit side by side and a swap would still
      // compile.
      return new LayoutMineRecommendItemBinding((ShadowLinearlayout) rootView, contentLayout, tagName,
          tagWidthLayout, subtitleText, titleText, tagLayout, tvOrderCountTag,
          avatarImage, arrowImage, productName, tagFlexbox, priceText);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // product_tags is absent, the views from tagName through product_name were already found and
    // are dropped, and the message names product_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
