/*
 * Looks up each view field of a RecommendProductAdapter.MyDetailHolder in a product row by
 * resource id, and clears those fields again on unbind. The constructor fills nine fields from the
 * source view and fails if any view is missing or has another type. unbind nulls the same nine
 * fields. It can run only once, because the first call clears the target and a second call throws.
 */
package com.prisavex.fx.activity.hotel.adapter;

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

public class RecommendProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the holder. Setting it to null is what marks the bindings as
   * cleared.
   */
  public RecommendProductAdapter.MyDetailHolder target;

  @UiThread
  public RecommendProductAdapter$MyDetailHolder_ViewBinding(RecommendProductAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.productNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTV'", TextView.class);
    target.productPriceTV = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTV'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.productTypeTV = Utils.findRequiredViewAsType(source, R.id.product_type_tv, "field 'productTypeTV'", TextView.class);
    target.productTagLayout = Utils.findRequiredViewAsType(source, R.id.product_tag_layout, "field 'productTagLayout'", FlowTagLayout.class);
    target.productImgIV = Utils.findRequiredViewAsType(source, R.id.product_img_src_iv, "field 'productImgIV'", ImageView.class);
    target.productMakerImgIV = Utils.findRequiredViewAsType(source, R.id.product_maker_src_iv, "field 'productMakerImgIV'", ImageView.class);
    target.productPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'productPriceLayout'", LinearLayout.class);
    target.productInfoTV = Utils.findRequiredViewAsType(source, R.id.product_info_tv, "field 'productInfoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProductAdapter.MyDetailHolder target = this.target;
    // A second unbind fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so a field added to the holder must be added
    // in both places.
    target.productNameTV = null;
    target.productPriceTV = null;
    target.tv_unit = null;
    target.productTypeTV = null;
    target.productTagLayout = null;
    target.productImgIV = null;
    target.productMakerImgIV = null;
    target.productPriceLayout = null;
    target.productInfoTV = null;
  }
}
