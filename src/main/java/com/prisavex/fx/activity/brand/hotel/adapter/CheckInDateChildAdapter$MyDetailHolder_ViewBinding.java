/*
 * Connects a MyDetailHolder's four view fields to the views with matching ids in its item layout,
 * and sets them back to null on unbind.
 */
package com.prisavex.fx.activity.brand.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CheckInDateChildAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public CheckInDateChildAdapter.MyDetailHolder target;

  @UiThread
  public CheckInDateChildAdapter$MyDetailHolder_ViewBinding(CheckInDateChildAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // Utils.findRequiredView throws if an id is missing from source, so a layout lacking any of
    // these four views fails here rather than on first use.
    target.tv_calendar_day = Utils.findRequiredViewAsType(source, R.id.tv_calendar_day, "field 'tv_calendar_day'", TextView.class);
    target.itemCalendarView = Utils.findRequiredView(source, R.id.itemCalendarView, "field 'itemCalendarView'");
    target.tv_start_end = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'tv_start_end'", TextView.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInDateChildAdapter.MyDetailHolder target = this.target;
    // A second unbind throws instead of passing silently; clearing target first marks the bindings
    // as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_calendar_day = null;
    target.itemCalendarView = null;
    target.tv_start_end = null;
    target.ll_day = null;
  }
}
