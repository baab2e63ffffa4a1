/*
 * Binds the one title view of HotelCouponAdapter.MyDetailHolder in a coupon row by resource id and
 * clears it on unbind. A second unbind throws because the target is already null.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class HotelCouponAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public HotelCouponAdapter.MyDetailHolder target;

  @UiThread
  public HotelCouponAdapter$MyDetailHolder_ViewBinding(HotelCouponAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or is not a TextView.
    target.lifeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_life_title, "field 'lifeTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCouponAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeTitleTV = null;
  }
}
