/*
 * Connects the detail screen's view fields to views found in a given root, and routes clicks on
 * the back view to the activity's onClick; unbind reverses this once.
 */
package com.prisavex.fx.activity.articlecolumn.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.prisavex.fx.R;

public class ColumnDetailActivity_ViewBinding implements Unbinder {
  public ColumnDetailActivity target;

  public View backView;

  @UiThread
  public ColumnDetailActivity_ViewBinding(final ColumnDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type, so
    // the layout must contain every bound view.
    target.contentList_LRV = Utils.findRequiredViewAsType(source, R.id.contentList_LRV, "field 'contentList_LRV'", LRecyclerView.class);
    target.columTopBar = Utils.findRequiredViewAsType(source, R.id.colum_top_bar, "field 'columTopBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.colum_back_view, "field 'columBackView' and method 'onClick'");
    target.columBackView = Utils.castView(view, R.id.colum_back_view, "field 'columBackView'", LinearLayout.class);
    // The back view is kept so unbind can detach its listener after the target fields are cleared.
    backView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.columBackIV = Utils.findRequiredViewAsType(source, R.id.colum_back_iv, "field 'columBackIV'", ImageView.class);
    target.columTitleTV = Utils.findRequiredViewAsType(source, R.id.colum_title_tv, "field 'columTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList_LRV = null;
    target.columTopBar = null;
    target.columBackView = null;
    target.columBackIV = null;
    target.columTitleTV = null;

    // Removing the listener drops the reference the view holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
