/*
 * Connects a ColumnTabAdapter.TabViewHolder to its tab label and indicator image by id, and clears
 * them again in unbind, following ButterKnife's Unbinder contract.
 */
package com.prisavex.fx.activity.articlecolumn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class ColumnTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public ColumnTabAdapter.TabViewHolder target;

  @UiThread
  public ColumnTabAdapter$TabViewHolder_ViewBinding(ColumnTabAdapter.TabViewHolder target,
                                                    View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw with the quoted field name.
    target.tabName_TV = Utils.findRequiredViewAsType(source, R.id.tab_name_TV, "field \'tabName_TV\'", TextView.class);
    target.tabIndicator_IV = Utils.findRequiredViewAsType(source, R.id.tab_indicator_IV, "field \'tabIndicator_IV\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTabAdapter.TabViewHolder target = this.target;
    // Because target is cleared on the first call, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName_TV = null;
    target.tabIndicator_IV = null;
  }
}
