/*
 * Wires UGCSearchResultActivity to its layout. The constructor finds nine required views by id and
 * assigns them to the activity's fields. It also sends clicks on the search box and the back
 * button to the activity's onClick through debouncing listeners. unbind nulls those fields,
 * detaches both listeners and clears target, so calling it a second time throws.
 */
package com.prisavex.fx.activity.ugc.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ObservableScrollView;

public class UGCSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks bindings as already cleared.
   */
  public UGCSearchResultActivity target;

  /**
   * Kept only so unbind can detach the search-box listener.
   */
  public View searchViewLayoutView;

  public View backView;

  @UiThread
  public UGCSearchResultActivity_ViewBinding(final UGCSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or its view has another type, so a layout change
    // shows up at bind time, not later.
    target.searchViewParent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'searchViewParent'", LinearLayout.class);
    target.searchTopTar = Utils.findRequiredViewAsType(source, R.id.layout_top_search, "field 'searchTopTar'", LinearLayout.class);
    target.searchKeywordsTV = Utils.findRequiredViewAsType(source, R.id.search_keywords_tv, "field 'searchKeywordsTV'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.searchUGCRcv = Utils.findRequiredViewAsType(source, R.id.search_ugc_rcv, "field 'searchUGCRcv'", RecyclerView.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    target.searchEmptyKeywordTV = Utils.findRequiredViewAsType(source, R.id.search_empty_keyword_tv, "field 'searchEmptyKeywordTV'", TextView.class);
    // This view is only a click target, not a field, so it is found without a type cast.
    view = Utils.findRequiredView(source, R.id.search_view_layout, "method 'onClick'");
    searchViewLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens a single new search
    // screen.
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
    UGCSearchResultActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references views after unbinding.
    target.searchViewParent = null;
    target.searchTopTar = null;
    target.searchKeywordsTV = null;
    target.refresh_layout = null;
    target.searchUGCRcv = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;
    target.searchEmptyKeywordTV = null;

    // Clearing the listeners removes the views' references to the anonymous classes that hold the
    // activity.
    searchViewLayoutView.setOnClickListener(null);
    searchViewLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
