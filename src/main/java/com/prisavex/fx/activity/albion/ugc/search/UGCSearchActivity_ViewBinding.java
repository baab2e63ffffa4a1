/*
 * Connects the search activity's layout views to its fields and sends taps on three of them to its
 * onClick method, which branches on the view id. Views with listeners are also kept here so unbind
 * can detach them. unbind nulls the activity's fields and may run only once.
 */
package com.prisavex.fx.activity.albion.ugc.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.MyEditText;

public class UGCSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws at that check.
   */
  public UGCSearchActivity target;

  public View showAllView;

  /**
   * The clear-history and back views have no field on the activity, so this binding holds the only
   * reference to them.
   */
  public View clearHistoryView;

  public View backView;

  /**
   * Must run on the UI thread. Any missing id or wrong view type throws, with the quoted field or
   * method name in the message.
   */
  @UiThread
  public UGCSearchActivity_ViewBinding(final UGCSearchActivity target, View source) {
    this.target = target;

    View view;
    target.keywords_et = Utils.findRequiredViewAsType(source, R.id.keywords_et, "field 'keywords_et'", MyEditText.class);
    target.view_history = Utils.findRequiredViewAsType(source, R.id.view_history, "field 'view_history'", RelativeLayout.class);
    target.searchTopBarLayout = Utils.findRequiredViewAsType(source, R.id.search_top_bar_layout, "field 'searchTopBarLayout'", LinearLayout.class);
    target.historyTagLayout = Utils.findRequiredViewAsType(source, R.id.history_tag_layout, "field 'historyTagLayout'", FlowTagLayout.class);
    target.hotSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_tag_layout, "field 'hotSearchTagLayout'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.history_show_all_tv, "field 'historyShowAllTV' and method 'onClick'");
    target.historyShowAllTV = Utils.castView(view, R.id.history_show_all_tv, "field 'historyShowAllTV'", TextView.class);
    showAllView = view;
    // Debounced listeners drop rapid repeat taps, and all three forward to the one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_view, "method 'onClick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the rest, so a repeated call fails at the check.
    UGCSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywords_et = null;
    target.view_history = null;
    target.searchTopBarLayout = null;
    target.historyTagLayout = null;
    target.hotSearchTagLayout = null;
    target.historyShowAllTV = null;

    // Each listener captures the activity, so detaching them stops taps from reaching onClick
    // after unbind.
    showAllView.setOnClickListener(null);
    showAllView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
