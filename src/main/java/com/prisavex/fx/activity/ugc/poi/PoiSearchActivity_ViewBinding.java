/*
 * Connects PoiSearchActivity's keyword field, result list and top bar to their views by resource
 * id. unbind nulls them again. A missing id or wrong view class makes construction throw, and
 * calling unbind twice also throws.
 */
package com.prisavex.fx.activity.ugc.poi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyEditText;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  public PoiSearchActivity target;

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target, View source) {
    this.target = target;

    target.keywords_et = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords_et'", MyEditText.class);
    target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
    target.searchTopBarLayout = Utils.findRequiredViewAsType(source, R.id.search_top_bar_layout, "field 'searchTopBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiSearchActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywords_et = null;
    target.rcv_history = null;
    target.searchTopBarLayout = null;
  }
}
