/*
 * Binds the item_hot_product_view layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up eight child views by id in a fixed order and hands
 * them to the constructor, which stores the root and five of the found views in public fields. If
 * any lookup comes back null, bind throws with that id's resource name.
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

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemHotProductViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView priceText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  public ItemHotProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flayRecommCnter, @NonNull TextView nameText,
      @NonNull ImageView imageView, @NonNull MTextView tvRecommFlfvPrce,
      @NonNull MTextView tvRecommPrce, @NonNull LinearLayout linRecommFlfv,
      @NonNull ImageView imgRecommFlfvImg, @NonNull TextView tvRecommFlfvName) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.imageView = imageView;
    // priceText is filled from the view found under tv_recomm_prce, badgeImage from
    // img_recomm_flfv_img and countText from tv_recomm_flfv_name.
    this.priceText = tvRecommPrce;
    this.badgeImage = imgRecommFlfvImg;
    this.countText = tvRecommFlfvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that layout params still come from parent when one
    // is given. Inflating attached would return the parent, not the new item, which bind needs.
    // Attaching, when asked, is done afterward with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hot_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotProductViewBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit lookup pattern: each of the eight ids is tried in order, and the first one
    // not found under rootView is named in the exception thrown after the block.
    missingId: {
      id = R.id.flay_recomm_cnter;
      LinearLayout flayRecommCnter = ViewBindings.findChildViewById(rootView, id);
      if (flayRecommCnter == null) {
        break missingId;
      }

      id = R.id.ifv_name;
      TextView ifvName = ViewBindings.findChildViewById(rootView, id);
      if (ifvName == null) {
        break missingId;
      }

      id = R.id.ivw_recomm_flfv_cover;
      ImageView ivwRecommFlfvCover = ViewBindings.findChildViewById(rootView, id);
      if (ivwRecommFlfvCover == null) {
        break missingId;
      }

      id = R.id.tv_recomm_flfv_prce;
      MTextView tvRecommFlfvPrce = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommFlfvPrce == null) {
        break missingId;
      }

      id = R.id.tv_recomm_prce;
      MTextView tvRecommPrce = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommPrce == null) {
        break missingId;
      }

      id = R.id.lin_recomm_flfv;
      LinearLayout linRecommFlfv = ViewBindings.findChildViewById(rootView, id);
      if (linRecommFlfv == null) {
        break missingId;
      }

      id = R.id.img_recomm_flfv_img;
      ImageView imgRecommFlfvImg = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommFlfvImg == null) {
        break missingId;
      }

      id = R.id.tv_recomm_flfv_name;
      TextView tvRecommFlfvName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommFlfvName == null) {
        break missingId;
      }

      // Arguments follow the lookup order. rootView must itself be a LinearLayout or the cast
      // throws.
      return new ItemHotProductViewBinding((LinearLayout) rootView, flayRecommCnter, ifvName,
          ivwRecommFlfvCover, tvRecommFlfvPrce, tvRecommPrce, linRecommFlfv, imgRecommFlfvImg,
          tvRecommFlfvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
