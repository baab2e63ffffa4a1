/*
 * Ties a search keyword row's holder to its text view, which is found by id when the holder binds
 * and set back to null on unbind.
 */
package com.prisavex.fx.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prisavex.fx.R;

public class SearchHotKeysAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public SearchHotKeysAdapter.MyDetailHolder target;

  @UiThread
  public SearchHotKeysAdapter$MyDetailHolder_ViewBinding(SearchHotKeysAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.keywordsTV = Utils.findRequiredViewAsType(source, R.id.search_history_item_tv, "field 'keywordsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotKeysAdapter.MyDetailHolder target = this.target;
    // After one unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordsTV = null;
  }
}
