/*
 * Wires the tab row holder's name text and indicator image by id and clears them on unbind. After
 * the first unbind the target is null, so a repeated unbind fails.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

    // Every row inflated from the tab layout must have both ids, or the required lookup fails.
    target.tabName_TV = Utils.findRequiredViewAsType(source, R.id.tabName_TV, "field 'tabName_TV'", TextView.class);
    target.tabIndicator_IV = Utils.findRequiredViewAsType(source, R.id.tabIndicator_IV, "field 'tabIndicator_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeFolidayTabAdapter.TabViewHolder target = this.target;
    // unbind can only succeed once, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName_TV = null;
    target.tabIndicator_IV = null;
  }
}
