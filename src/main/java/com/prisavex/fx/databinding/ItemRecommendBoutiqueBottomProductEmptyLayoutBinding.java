/*
 * Binds the item_recommend_boutique_bottom_product_empty_layout tree: inflate builds it, bind
 * resolves five required child views by id in a fixed order, and the constructor stores them with
 * the ConstraintLayout root. In order, the fields divider1 to divider5 take the views with ids
 * imageProductCard, recommend_subtitle_tv, recommend_subtitle_tv_3, recommend_subtitle_tv_4 and
 * recommend_title_tv.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class ItemRecommendBoutiqueBottomProductEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  public ItemRecommendBoutiqueBottomProductEmptyLayoutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBoutiqueBottomProductEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so with attachToParent
    // true the parent must not be null, or the addView call fails.
    View root = inflater.inflate(R.layout.item_recommend_boutique_bottom_product_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBoutiqueBottomProductEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and each one writes id first; the first null result breaks out
    // with id still naming that view, so the ids after it are never checked.
    missingId: {
      id = R.id.imageProductCard;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.recommend_subtitle_tv;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.recommend_subtitle_tv_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.recommend_subtitle_tv_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.recommend_title_tv;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // raises ClassCastException here.
      return new ItemRecommendBoutiqueBottomProductEmptyLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          divider1, divider2, divider3, divider4, divider5);
    }
    // getResourceName gives a full name of the form package:id/recommend_subtitle_tv_3, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
