/*
 * Binds the filter-name TextView of a SearchFilterGroupAdapter.MyDetailHolder row by resource id
 * and releases it again in unbind. The lookup fails at once if the view is missing or is not a
 * TextView.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SearchFilterGroupAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public SearchFilterGroupAdapter.MyDetailHolder target;

  @UiThread
  public SearchFilterGroupAdapter$MyDetailHolder_ViewBinding(SearchFilterGroupAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.itemSearchFilterNameTV = Utils.findRequiredViewAsType(source, R.id.item_search_filter_name_TV, "field 'itemSearchFilterNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilterGroupAdapter.MyDetailHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSearchFilterNameTV = null;
  }
}
