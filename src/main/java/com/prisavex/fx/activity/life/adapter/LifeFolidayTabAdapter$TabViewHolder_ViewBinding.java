/*
 * Binds a tab row's name text and indicator image into a TabViewHolder by resource id, failing if
 * either is missing. unbind clears both fields and the target, so it may run only once.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class LifeFolidayTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public LifeFolidayTabAdapter.TabViewHolder target;

  @UiThread
  public LifeFolidayTabAdapter$TabViewHolder_ViewBinding(LifeFolidayTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.tabName_TV = Utils.findRequiredViewAsType(source, R.id.item_tab_name_text, "field 'tabName_TV'", TextView.class);
    target.tabIndicator_IV = Utils.findRequiredViewAsType(source, R.id.item_tab_indicator_image, "field 'tabIndicator_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeFolidayTabAdapter.TabViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName_TV = null;
    target.tabIndicator_IV = null;
  }
}
