/*
 * Connects the article product row holder's view fields to the views in an inflated product row,
 * and clears them again. The constructor finds each id inside the row and assigns the view to the
 * holder's public fields. ButterKnife.bind, called in the holder's constructor, finds this class
 * by its name and runs it. unbind empties the stored target first and then nulls every field, so
 * it succeeds once per binding.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class ArticleProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public ArticleProductAdapter.MyDetailHolder target;

  @UiThread
  public ArticleProductAdapter$MyDetailHolder_ViewBinding(
      ArticleProductAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the book button is looked up as a TextView, so the layout must provide one.
    target.articleProductImgIV = Utils.findRequiredViewAsType(source, R.id.article_product_img_iv, "field 'articleProductImgIV'", ImageView.class);
    target.articleProductNameTV = Utils.findRequiredViewAsType(source, R.id.article_product_name_tv, "field 'articleProductNameTV'", TextView.class);
    target.articleProductPriceTipTV = Utils.findRequiredViewAsType(source, R.id.article_product_price_tip_tv, "field 'articleProductPriceTipTV'", TextView.class);
    target.articleProductPriceTV = Utils.findRequiredViewAsType(source, R.id.article_product_price_tv, "field 'articleProductPriceTV'", TextView.class);
    target.articleProductBookBtn = Utils.findRequiredViewAsType(source, R.id.article_product_book_btn, "field 'articleProductBookBtn'", TextView.class);
    target.articleProductTypeTV = Utils.findRequiredViewAsType(source, R.id.article_product_type_tv, "field 'articleProductTypeTV'", TextView.class);
    target.articleProductPriceLayout = Utils.findRequiredViewAsType(source, R.id.article_product_price_layout, "field 'articleProductPriceLayout'", LinearLayout.class);
    target.productInfoTV = Utils.findRequiredViewAsType(source, R.id.product_info_tv, "field 'productInfoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleProductAdapter.MyDetailHolder target = this.target;
    // A second unbind sees the cleared target and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleProductImgIV = null;
    target.articleProductNameTV = null;
    target.articleProductPriceTipTV = null;
    target.articleProductPriceTV = null;
    target.articleProductBookBtn = null;
    target.articleProductTypeTV = null;
    target.articleProductPriceLayout = null;
    target.productInfoTV = null;
  }
}
