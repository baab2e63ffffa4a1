/*
 * Binds each view field of an article product row holder to its view in the inflated row, and
 * clears those fields on unbind. The constructor finds every view by resource id under the given
 * root and stores it in the holder's public fields for its bind code. Unbind nulls them once and
 * marks the binding as spent.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

/**
 * ButterKnife.bind in the holder's constructor locates this class from the holder's class name
 * plus the _ViewBinding suffix, so both names must stay in step.
 */
public class ArticleProductAdapter$MyDetailHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null after unbind, which is how a repeated unbind is detected.
     */
    public ArticleProductAdapter.MyDetailHolder target;

    @UiThread
    public ArticleProductAdapter$MyDetailHolder_ViewBinding(ArticleProductAdapter.MyDetailHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the id or the
        // view has another type, so all eight views must exist in item_article_product.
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
        // A second unbind throws here because the first one already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as spent from this point on.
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
