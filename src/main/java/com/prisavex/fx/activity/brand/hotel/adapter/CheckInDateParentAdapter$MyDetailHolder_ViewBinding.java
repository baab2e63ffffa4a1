/*
 * Fills a month row holder's title text, day grid and spacer view from its inflated row by
 * resource id, throwing an exception that names the field when a view is missing or has the wrong
 * type; unbind clears those fields again.
 */
package com.prisavex.fx.activity.brand.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CheckInDateParentAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public CheckInDateParentAdapter.MyDetailHolder target;

  @UiThread
  public CheckInDateParentAdapter$MyDetailHolder_ViewBinding(CheckInDateParentAdapter.MyDetailHolder target, View source) {
    this.target = target;

    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    target.gv_calendar = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gv_calendar'", RecyclerView.class);
    target.itemEmptyView = Utils.findRequiredView(source, R.id.item_empty_view, "field 'itemEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so a second unbind throws instead of nulling the
    // fields again.
    CheckInDateParentAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year_month = null;
    target.gv_calendar = null;
    target.itemEmptyView = null;
  }
}
