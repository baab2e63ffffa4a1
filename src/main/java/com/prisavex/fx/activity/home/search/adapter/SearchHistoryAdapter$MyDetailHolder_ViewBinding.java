/*
 * Binds the keyword TextView of a SearchHistoryAdapter.MyDetailHolder row by resource id and
 * releases it in unbind. The lookup fails immediately if the view is absent or not a TextView.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SearchHistoryAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public SearchHistoryAdapter.MyDetailHolder target;

  @UiThread
  public SearchHistoryAdapter$MyDetailHolder_ViewBinding(SearchHistoryAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.keywordsTV = Utils.findRequiredViewAsType(source, R.id.item_search_history_keywords_TV, "field 'keywordsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.MyDetailHolder target = this.target;
    // Calling unbind twice throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordsTV = null;
  }
}
