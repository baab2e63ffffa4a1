/*
 * Fills the seventeen view fields of a ProductViewHolder from its inflated item layout and clears
 * them on unbind. Each lookup searches the source view by id and casts the result to the field's
 * declared type, which includes the app's own MTextView and FlowTagLayout widgets. A missing id or
 * a type that does not match aborts the constructor. After unbind the holder's fields are null, so
 * bind code run on that holder afterwards would meet nulls.
 */
package com.prisavex.fx.activity.home.search.adapter;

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
import com.prisavex.fx.widget.MTextView;

public class SearchProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as already released
   * and rejects the call.
   */
  private SearchProductAdapter.ProductViewHolder target;

  @UiThread
  public SearchProductAdapter$ProductViewHolder_ViewBinding(SearchProductAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MTextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // The field name and the id differ here: searchProductTypeTV is bound to
    // search_result_product_type_tv. A layout rename must follow the id, not the field name.
    target.searchProductTypeTV = Utils.findRequiredViewAsType(source, R.id.search_result_product_type_tv, "field 'searchProductTypeTV'", TextView.class);
    target.productTagLayout = Utils.findRequiredViewAsType(source, R.id.product_tag_layout, "field 'productTagLayout'", FlowTagLayout.class);
    // Another name mismatch: productImgIV reads the view with id iv_product_image.
    target.productImgIV = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'productImgIV'", ImageView.class);
    target.productMarkerIV = Utils.findRequiredViewAsType(source, R.id.product_marker_iv, "field 'productMarkerIV'", ImageView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.productBasePriceTV = Utils.findRequiredViewAsType(source, R.id.product_base_price_tv, "field 'productBasePriceTV'", TextView.class);
    target.productReturnTipTV = Utils.findRequiredViewAsType(source, R.id.product_return_tip_tv, "field 'productReturnTipTV'", TextView.class);
    target.productBuyGroupLayout = Utils.findRequiredViewAsType(source, R.id.product_buy_group_layout, "field 'productBuyGroupLayout'", LinearLayout.class);
    // The count field is bound to product_buy_group_count, an id without a _tv suffix.
    target.productBuyGroupCountTV = Utils.findRequiredViewAsType(source, R.id.product_buy_group_count, "field 'productBuyGroupCountTV'", TextView.class);
    target.productBuyMemberCountTV = Utils.findRequiredViewAsType(source, R.id.product_buy_member_count, "field 'productBuyMemberCountTV'", TextView.class);
    target.productBuyGroupIcon = Utils.findRequiredViewAsType(source, R.id.product_buy_group_iv, "field 'productBuyGroupIcon'", ImageView.class);
    target.productDiscountScoreTV = Utils.findRequiredViewAsType(source, R.id.product_discount_score_tv, "field 'productDiscountScoreTV'", TextView.class);
    target.productDiscountScoreLayout = Utils.findRequiredViewAsType(source, R.id.product_discount_score_layout, "field 'productDiscountScoreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the stored reference is set to
    // null.
    SearchProductAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line here must match one assignment in the constructor; adding a view to the holder
    // needs an entry in both places.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.searchProductTypeTV = null;
    target.productTagLayout = null;
    target.productImgIV = null;
    target.productMarkerIV = null;
    target.ll_price = null;
    target.tv_info = null;
    target.productBasePriceTV = null;
    target.productReturnTipTV = null;
    target.productBuyGroupLayout = null;
    target.productBuyGroupCountTV = null;
    target.productBuyMemberCountTV = null;
    target.productBuyGroupIcon = null;
    target.productDiscountScoreTV = null;
    target.productDiscountScoreLayout = null;
  }
}
