/*
 * ButterKnife binding for the search-history row holder. It looks up the itemHotkey_TV text view
 * in the row and stores it in keywordsTV, and unbind clears it exactly once.
 */
package com.prisavex.fx.activity.quality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class QSearchHistoryAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public QSearchHistoryAdapter.MyDetailHolder target;

  @UiThread
  public QSearchHistoryAdapter$MyDetailHolder_ViewBinding(
      QSearchHistoryAdapter.MyDetailHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no itemHotkey_TV or it is not a TextView, naming keywordsTV in
    // the message.
    target.keywordsTV = Utils.findRequiredViewAsType(source, R.id.itemHotkey_TV, "field 'keywordsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QSearchHistoryAdapter.MyDetailHolder target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordsTV = null;
  }
}
