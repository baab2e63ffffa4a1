/*
 * Binds the item_recommend_product_view layout, a LinearLayout row for a recommended product.
 * inflate builds the tree and hands it to bind, which looks up ten required children by id in a
 * fixed order. bind then passes all ten to the constructor, and callers read the stored views
 * through the public fields. If any lookup returns null, bind throws a NullPointerException naming
 * the resource id that was not found.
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

public final class ItemRecommendProductViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final MTextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tag;

  /**
   * Arguments must match bind's lookup order; several parameters share the TextView or
   * LinearLayout type, so a swapped argument would compile and then attach the wrong view to a
   * field.
   */
  public ItemRecommendProductViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull LinearLayout layout, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull MTextView mTextView, @NonNull MTextView subtitle, @NonNull LinearLayout innerLayout,
      @NonNull TextView price, @NonNull TextView oldPrice, @NonNull TextView tag) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.oldPrice = oldPrice;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_recommend_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendProductViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in order; id is updated before each, so a null result breaks out with id
    // naming that view, and the remaining ids are skipped.
    missingId: {
      id = R.id.itemBuyTV;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.itemContentLayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.itemProductImgIV;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemProductOriginalPriceTV;
      // title is filled from the itemProductOriginalPriceTV view, and the lookups after it give
      // subtitle itemProductPriceTV, price itemProductTitleTV, oldPrice itemProductTypeTV and tag
      // itemRateTV.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemProductPriceSymbolTV;
      // The MTextView type is enforced when the generic result is assigned, so a view of another
      // class under this id raises ClassCastException rather than the missing-view exception.
      MTextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.itemProductPriceTV;
      MTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.itemProductPriceView;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.itemProductTitleTV;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.itemProductTypeTV;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.itemRateTV;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new ItemRecommendProductViewBinding((LinearLayout) rootView, textView, layout, icon,
          title, mTextView, subtitle, innerLayout, price, oldPrice, tag);
    }
    // getResourceName turns the failing id into a readable name, for example
    // package:id/itemRateTV, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
