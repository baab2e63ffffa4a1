/*
 * Wires the views of one SelectCouponAdapter row into the public fields of a MyDetailHolder, and
 * later clears them. ButterKnife.bind in the holder's constructor creates this binding. Its
 * constructor resolves every field from the row's view tree by id, and unbind drops all twelve
 * references and the link to the holder. The two calls must run in that order, and unbind works
 * only once.
 */
package com.prisavex.fx.activity.mine.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SelectCouponAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already cleared.
   */
  public SelectCouponAdapter.MyDetailHolder target;

  @UiThread
  public SelectCouponAdapter$MyDetailHolder_ViewBinding(SelectCouponAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the
    // inflated item layout or the view has another class. A layout change therefore fails at bind
    // time rather than as a later NullPointerException.
    target.itemCouponLayout = Utils.findRequiredViewAsType(source, R.id.item_coupon_layout, "field 'itemCouponLayout'", LinearLayout.class);
    target.itemCouponAmountMarkTV = Utils.findRequiredViewAsType(source, R.id.item_coupon_amount_mark_tv, "field 'itemCouponAmountMarkTV'", TextView.class);
    target.itemCouponAmountLayout = Utils.findRequiredViewAsType(source, R.id.item_coupon_amount_layout, "field 'itemCouponAmountLayout'", LinearLayout.class);
    target.itemCouponAmountTV = Utils.findRequiredViewAsType(source, R.id.item_coupon_amount_tv, "field 'itemCouponAmountTV'", TextView.class);
    target.itemCouponTypeTV = Utils.findRequiredViewAsType(source, R.id.item_coupon_type_tv, "field 'itemCouponTypeTV'", TextView.class);
    target.itemCouponDescTV = Utils.findRequiredViewAsType(source, R.id.item_coupon_desc_tv, "field 'itemCouponDescTV'", TextView.class);
    target.itemCouponValidityTV = Utils.findRequiredViewAsType(source, R.id.item_coupon_validity_tv, "field 'itemCouponValidityTV'", TextView.class);
    target.itemCouponDiscountMarkTV = Utils.findRequiredViewAsType(source, R.id.item_coupon_discount_mark_tv, "field 'itemCouponDiscountMarkTV'", TextView.class);
    target.itemCouponMarkIV = Utils.findRequiredViewAsType(source, R.id.item_coupon_mark_iv, "field 'itemCouponMarkIV'", ImageView.class);
    // The three line views are typed as plain View, so only the id has to match.
    target.itemCouponLine = Utils.findRequiredView(source, R.id.item_coupon_line, "field 'itemCouponLine'");
    target.itemCouponLine_bottom = Utils.findRequiredView(source, R.id.item_coupon_line_bottom, "field 'itemCouponLine_bottom'");
    target.itemCouponLine_top = Utils.findRequiredView(source, R.id.item_coupon_line_top, "field 'itemCouponLine_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponAdapter.MyDetailHolder target = this.target;
    // The field is cleared before the views, so a second unbind call fails on this check instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCouponLayout = null;
    target.itemCouponAmountMarkTV = null;
    target.itemCouponAmountLayout = null;
    target.itemCouponAmountTV = null;
    target.itemCouponTypeTV = null;
    target.itemCouponDescTV = null;
    target.itemCouponValidityTV = null;
    target.itemCouponDiscountMarkTV = null;
    target.itemCouponMarkIV = null;
    target.itemCouponLine = null;
    target.itemCouponLine_bottom = null;
    target.itemCouponLine_top = null;
  }
}
