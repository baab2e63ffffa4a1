/*
 * Wires the views of UGCSearchResultActivity to its fields and its two buttons to onClick, and
 * undoes all of it in unbind. The constructor looks up each view by id under the given source view
 * and writes it into the activity. unbind clears those fields and the click listeners, so the
 * activity no longer holds the views.
 */
package com.prisavex.fx.activity.albion.ugc.search;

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
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public UGCSearchResultActivity target;

  public View searchButtonView;

  public View backButtonView;

  @UiThread
  public UGCSearchResultActivity_ViewBinding(final UGCSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field in the quoted description if the id is
    // missing from the layout or has another type, so the layout and the fields must stay in step.
    target.searchViewParent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'searchViewParent'", LinearLayout.class);
    target.searchTopTar = Utils.findRequiredViewAsType(source, R.id.search_topTar, "field 'searchTopTar'", LinearLayout.class);
    target.searchKeywordsTV = Utils.findRequiredViewAsType(source, R.id.search_keywordsTV, "field 'searchKeywordsTV'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.searchUGCRcv = Utils.findRequiredViewAsType(source, R.id.search_ugc_rcv, "field 'searchUGCRcv'", RecyclerView.class);
    target.ll_no_more = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'll_no_more'", LinearLayout.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.my_sv = Utils.findRequiredViewAsType(source, R.id.my_sv, "field 'my_sv'", ObservableScrollView.class);
    target.searchEmptyKeywordTV = Utils.findRequiredViewAsType(source, R.id.search_empty_keywordTV, "field 'searchEmptyKeywordTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onClick'");
    searchButtonView = view;
    // Both buttons get a debouncing listener that forwards to the activity's onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UGCSearchResultActivity target = this.target;
    // A second unbind call throws here, since the first one nulled target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchViewParent = null;
    target.searchTopTar = null;
    target.searchKeywordsTV = null;
    target.refresh_layout = null;
    target.searchUGCRcv = null;
    target.ll_no_more = null;
    target.ll_null = null;
    target.my_sv = null;
    target.searchEmptyKeywordTV = null;

    // The button views are kept in fields only so that their listeners can be removed here.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
