/*
 * Binds ColumnRecommendActivity's views and click handlers by id, following ButterKnife's Unbinder
 * pattern. The constructor fills each bound field of the activity with the view of the matching
 * id, and wires the back and search buttons to activity.onClick. unbind reverses all of it. Every
 * lookup is required, so a layout missing any of these ids fails at bind time, not later.
 */
package com.prisavex.fx.activity.articlecolumn.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

public class ColumnRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  public ColumnRecommendActivity activity;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  public View backButtonView;

  public View searchButtonView;

  @UiThread
  public ColumnRecommendActivity_ViewBinding(final ColumnRecommendActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.columnRecommTopBarLayout = Utils.findRequiredViewAsType(source, R.id.column_recomm_top_bar_layout, "field 'columnRecommTopBarLayout'", LinearLayout.class);
    activity.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    activity.columnTypeRCV = Utils.findRequiredViewAsType(source, R.id.column_type_rcv, "field 'columnTypeRCV'", RecyclerView.class);
    activity.columnRCV = Utils.findRequiredViewAsType(source, R.id.column_rcv, "field 'columnRCV'", RecyclerView.class);
    activity.videoColumnRCV = Utils.findRequiredViewAsType(source, R.id.video_column_rcv, "field 'videoColumnRCV'", RecyclerView.class);
    activity.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    activity.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    activity.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", CustomizeNestedScrollView.class);
    activity.loadingDialog_VIEW = Utils.findRequiredViewAsType(source, R.id.loading_dialog_view, "field 'loadingDialog_VIEW'", ProLoadingView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread's next message runs,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRecommendActivity activity = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.columnRecommTopBarLayout = null;
    activity.refresh_layout = null;
    activity.columnTypeRCV = null;
    activity.columnRCV = null;
    activity.videoColumnRCV = null;
    activity.ll_no_more = null;
    activity.ll_null = null;
    activity.my_sv = null;
    activity.loadingDialog_VIEW = null;

    // Detaching the listeners stops the views from holding listeners that reference the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
