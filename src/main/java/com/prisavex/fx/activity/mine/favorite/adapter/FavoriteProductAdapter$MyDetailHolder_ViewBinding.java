/*
 * Binds the six views of a favorite-product row into the holder's public fields, then clears them
 * on unbind. The constructor looks up each view by id under the source view with
 * Utils.findRequiredViewAsType, which fails at once if a view is missing or has the wrong type.
 * unbind nulls the same fields and works only once per binding.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class FavoriteProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder; a null value marks the binding as already cleared.
   */
  public FavoriteProductAdapter.MyDetailHolder target;

  @UiThread
  public FavoriteProductAdapter$MyDetailHolder_ViewBinding(
      FavoriteProductAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.itemFavoriteProductNameTV = Utils.findRequiredViewAsType(source, R.id.itemFavoriteProduct_nameTV, "field 'itemFavoriteProductNameTV'", TextView.class);
    target.itemFavoriteProductPriceTV = Utils.findRequiredViewAsType(source, R.id.itemFavoriteProduct_priceTV, "field 'itemFavoriteProductPriceTV'", TextView.class);
    target.itemFavoriteProductTypeTV = Utils.findRequiredViewAsType(source, R.id.itemFavoriteProduct_typeTV, "field 'itemFavoriteProductTypeTV'", TextView.class);
    target.productTagLayout = Utils.findRequiredViewAsType(source, R.id.product_tagLayout, "field 'productTagLayout'", FlowTagLayout.class);
    target.itemFavoriteProductImgIV = Utils.findRequiredViewAsType(source, R.id.itemFavoriteProduct_imgIV, "field 'itemFavoriteProductImgIV'", ImageView.class);
    target.itemFavoriteProductMakerImgIV = Utils.findRequiredViewAsType(source, R.id.itemFavoriteProductMakerImg_IV, "field 'itemFavoriteProductMakerImgIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteProductAdapter.MyDetailHolder target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so even a partly finished unbind makes a later call
    // fail the check above.
    this.target = null;

    target.itemFavoriteProductNameTV = null;
    target.itemFavoriteProductPriceTV = null;
    target.itemFavoriteProductTypeTV = null;
    target.productTagLayout = null;
    target.itemFavoriteProductImgIV = null;
    target.itemFavoriteProductMakerImgIV = null;
  }
}
