/*
 * Connects CheckInDateDialogAc to its layout. rcv_date and dialog_date_none_view are looked up by
 * id and stored on the activity. The none view, back view and OK button each get a
 * DebouncingOnClickListener that forwards to the activity's onClick.
 */
package com.prisavex.fx.activity.brand.hotel.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CheckInDateDialogAc_ViewBinding implements Unbinder {
  public CheckInDateDialogAc target;

  /**
   * These references are kept so unbind can remove their click listeners.
   */
  public View viewDateNone;

  public View viewBack;

  public View viewOk;

  @UiThread
  public CheckInDateDialogAc_ViewBinding(final CheckInDateDialogAc target, View source) {
    this.target = target;

    View view;
    target.rcv_date = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcv_date'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_date_none_view, "field 'dialog_date_none_view' and method 'onClick'");
    target.dialog_date_none_view = Utils.castView(view, R.id.dialog_date_none_view, "field 'dialog_date_none_view'", LinearLayout.class);
    viewDateNone = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws. The activity's two view fields are
    // then nulled and all three listeners removed.
    CheckInDateDialogAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_date = null;
    target.dialog_date_none_view = null;

    viewDateNone.setOnClickListener(null);
    viewDateNone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
