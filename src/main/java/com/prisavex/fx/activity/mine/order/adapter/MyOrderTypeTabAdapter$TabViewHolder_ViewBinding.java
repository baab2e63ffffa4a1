/*
 * Assigns the tab label and indicator views of an order-type tab holder from its row view, and
 * clears them on unbind. unbind throws if it has already run.
 */
package com.prisavex.fx.activity.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MyOrderTypeTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public MyOrderTypeTabAdapter.TabViewHolder target;

  @UiThread
  public MyOrderTypeTabAdapter$TabViewHolder_ViewBinding(MyOrderTypeTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // Both views are required. A missing id or a wrong view type fails with an error naming the
    // field.
    target.tabName_TV = Utils.findRequiredViewAsType(source, R.id.tabName_TV, "field 'tabName_TV'", TextView.class);
    target.tabIndicator_IV = Utils.findRequiredViewAsType(source, R.id.tabIndicator_IV, "field 'tabIndicator_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderTypeTabAdapter.TabViewHolder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references.
    target.tabName_TV = null;
    target.tabIndicator_IV = null;
  }
}
