/*
 * Connects the eight view fields of a product-card holder to views found by id under a given root
 * view, and releases them again. The constructor resolves each id with ButterKnife's
 * Utils.findRequiredViewAsType, which fails straight away if a view is missing or has another
 * type. unbind nulls the same fields and clears the stored target, so it can succeed only once.
 */
package com.prisavex.fx.activity.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class PageProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set until unbind, and null here means the bindings
   * are already gone.
   */
  public PageProductAdapter.MyDetailHolder target;

  @UiThread
  public PageProductAdapter$MyDetailHolder_ViewBinding(PageProductAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is absent or the view is
    // not an ImageView.
    target.shopProductImgIV = Utils.findRequiredViewAsType(source, R.id.shop_product_img_iv, "field 'shopProductImgIV'", ImageView.class);
    target.shopProductMarkImgIV = Utils.findRequiredViewAsType(source, R.id.shop_product_mark_img_iv, "field 'shopProductMarkImgIV'", ImageView.class);
    target.shopProductNameTV = Utils.findRequiredViewAsType(source, R.id.shop_product_name_tv, "field 'shopProductNameTV'", TextView.class);
    target.shopProductPriceTV = Utils.findRequiredViewAsType(source, R.id.shop_product_price_tv, "field 'shopProductPriceTV'", TextView.class);
    target.shopProductPointsTV = Utils.findRequiredViewAsType(source, R.id.shop_product_points_tv, "field 'shopProductPointsTV'", TextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", FlowTagLayout.class);
    target.shopProductPriceLayout = Utils.findRequiredViewAsType(source, R.id.shop_product_price_layout, "field 'shopProductPriceLayout'", LinearLayout.class);
    target.shopProductPointsLayout = Utils.findRequiredViewAsType(source, R.id.shop_product_points_layout, "field 'shopProductPointsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageProductAdapter.MyDetailHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a repeat call that races this one hits the
    // check above.
    this.target = null;

    target.shopProductImgIV = null;
    target.shopProductMarkImgIV = null;
    target.shopProductNameTV = null;
    target.shopProductPriceTV = null;
    target.shopProductPointsTV = null;
    target.tag_layout = null;
    target.shopProductPriceLayout = null;
    target.shopProductPointsLayout = null;
  }
}
