/*
 * Wires UGCSearchActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's fields, and routes three clickable views to the activity's onClick
 * through debouncing listeners. unbind reverses this: it nulls the fields and detaches the
 * listeners. It may run only once per binding, because target is cleared as the marker that
 * bindings are gone.
 */
package com.prisavex.fx.activity.ugc.search;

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
   * Non-null between construction and unbind; unbind uses a null value to detect a second call.
   */
  public UGCSearchActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * have been cleared.
   */
  public View historyShowAllView;

  public View clearHistoryView;

  public View backView;

  @UiThread
  public UGCSearchActivity_ViewBinding(final UGCSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source view or has another type; the description string
    // is used in that error message.
    target.keywords_et = Utils.findRequiredViewAsType(source, R.id.keywords_et, "field 'keywords_et'", MyEditText.class);
    target.view_history = Utils.findRequiredViewAsType(source, R.id.view_history, "field 'view_history'", RelativeLayout.class);
    target.searchTopBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_topbar_search, "field 'searchTopBarLayout'", LinearLayout.class);
    target.historyTagLayout = Utils.findRequiredViewAsType(source, R.id.search_history_tag_layout, "field 'historyTagLayout'", FlowTagLayout.class);
    target.hotSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_tag_layout, "field 'hotSearchTagLayout'", FlowTagLayout.class);
    // This view is both a field and a click target, so it is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.search_history_show_all, "field 'historyShowAllTV' and method 'onClick'");
    target.historyShowAllTV = Utils.castView(view, R.id.search_history_show_all, "field 'historyShowAllTV'", TextView.class);
    historyShowAllView = view;
    // The debouncing listener ignores clicks that come in quick succession, so onClick is not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_history, "method 'onClick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    backView = view;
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
    UGCSearchActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywords_et = null;
    target.view_history = null;
    target.searchTopBarLayout = null;
    target.historyTagLayout = null;
    target.hotSearchTagLayout = null;
    target.historyShowAllTV = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    historyShowAllView.setOnClickListener(null);
    historyShowAllView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
