/*
 * Binds the item_recommend_boutique_bottom_product_layout tree for a product card. inflate builds
 * the views, and bind requires eleven children to be present, looking them up by id and passing
 * them to the constructor in lookup order. Callers then reach the stored views through the public
 * fields next to the ConstraintLayout root. If any child is absent, binding stops with a
 * NullPointerException carrying that view's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemRecommendBoutiqueBottomProductLayoutBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView name;

  @NonNull
  public final MTextView brand;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recommendDescriptionTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MTextView tag;

  /**
   * Parameters follow the order in which bind resolves the ids, so reordering a call would swap
   * views of the same type, such as the several TextViews, without any compile error.
   */
  public ItemRecommendBoutiqueBottomProductLayoutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ShapeableImageView productImage, @NonNull ShapeableImageView thumbnail,
      @NonNull TextView name, @NonNull MTextView brand, @NonNull TextView price,
      @NonNull TextView originalPrice, @NonNull LinearLayout linearLayout,
      @NonNull TextView recommendDescriptionTv, @NonNull ImageView icon, @NonNull MTextView tag,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.thumbnail = thumbnail;
    this.name = name;
    this.brand = brand;
    this.price = price;
    this.originalPrice = originalPrice;
    this.recommendDescriptionTv = recommendDescriptionTv;
    this.icon = icon;
    this.tag = tag;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBoutiqueBottomProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent only when attachToParent is
    // true; in that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_recommend_boutique_bottom_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBoutiqueBottomProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // it; for example, a layout without tv_unit passes ten checks and then fails on the eleventh.
    missingId: {
      id = R.id.homeFeedsProductImgIV;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductMakerImgIV;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The field called name receives the view with id homeFeedsProductOriginalPriceTV, and the
      // next lookup gives brand the homeFeedsProductPriceTV view; callers use the field names,
      // while the layout uses the ids.
      id = R.id.homeFeedsProductOriginalPriceTV;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductPriceTV;
      // findChildViewById is generic, so the MTextView type is checked only when the result is
      // assigned here; a plain TextView under this id would raise ClassCastException instead of
      // the missing-view error.
      MTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.homeFeedsProductTypeTV;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productDiscountPriceTV;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.productPriceLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recommend_description_tv;
      TextView recommendDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendDescriptionTv == null) {
        break missingId;
      }

      id = R.id.recommend_location_iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recommend_title_tv;
      MTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ItemRecommendBoutiqueBottomProductLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          productImage, thumbnail, name, brand, price, originalPrice, linearLayout, recommendDescriptionTv, icon,
          tag, textView);
    }
    // id still holds the failed lookup, so the message names the exact missing view, for example
    // package:id/recommend_location_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
