/*
 * Binds the cs_layout_goods_message_view layout to seven view references under a LinearLayout
 * root. These are an image, a title, a market price, a sale price inside its own salePriceLayout,
 * and two arrow views. The inflate overloads end in bind, which is also the entry point for an
 * already inflated root. bind checks the ids one by one in declaration order. It returns a fully
 * populated holder or throws a NullPointerException naming the first id it could not find.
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

public final class CsLayoutGoodsMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View leftArrow;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final TextView salePrice;

  /**
   * salePriceLayout is cast to LinearLayout on lookup, so a view with this id of another type
   * throws ClassCastException. It does not produce the missing-id error.
   */
  @NonNull
  public final LinearLayout salePriceLayout;

  @NonNull
  public final TextView title;

  private CsLayoutGoodsMessageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View leftArrow, @NonNull TextView marketPrice, @NonNull View rightArrow,
      @NonNull TextView salePrice, @NonNull LinearLayout salePriceLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.leftArrow = leftArrow;
    this.marketPrice = marketPrice;
    this.rightArrow = rightArrow;
    this.salePrice = salePrice;
    this.salePriceLayout = salePriceLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutGoodsMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutGoodsMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the manual addView below is the only attach path. A null
    // parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.cs_layout_goods_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutGoodsMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id an error names. With market_price and sale_price both
    // missing, the error reports market_price because it is checked first.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      // The arrows are typed as plain View, so any widget with these ids satisfies the lookup.
      View leftArrow = ViewBindings.findChildViewById(rootView, R.id.left_arrow);
      if (leftArrow == null) {
        id = R.id.left_arrow;
        break missingId;
      }
      TextView marketPrice = ViewBindings.findChildViewById(rootView, R.id.market_price);
      if (marketPrice == null) {
        id = R.id.market_price;
        break missingId;
      }
      View rightArrow = ViewBindings.findChildViewById(rootView, R.id.right_arrow);
      if (rightArrow == null) {
        id = R.id.right_arrow;
        break missingId;
      }
      // salePrice and salePriceLayout are looked up independently from the root. Finding one does
      // not guarantee the other is present.
      TextView salePrice = ViewBindings.findChildViewById(rootView, R.id.sale_price);
      if (salePrice == null) {
        id = R.id.sale_price;
        break missingId;
      }
      LinearLayout salePriceLayout = ViewBindings.findChildViewById(rootView, R.id.sale_price_layout);
      if (salePriceLayout == null) {
        id = R.id.sale_price_layout;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new CsLayoutGoodsMessageViewBinding((LinearLayout) rootView, image, leftArrow,
          marketPrice, rightArrow, salePrice, salePriceLayout, title);
    }
    // getResourceName gives the package:id/name form of the stored id, for example
    // "<package>:id/market_price", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
