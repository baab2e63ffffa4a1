/*
 * Butter Knife binding for one filter value cell. It fills the holder's name text and close icon
 * from the cell view and throws if an id is missing or has the wrong type. unbind nulls both
 * fields and rejects a second call.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FilterChildAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public FilterChildAdapter.MyDetailHolder target;

  @UiThread
  public FilterChildAdapter$MyDetailHolder_ViewBinding(FilterChildAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.filterChildName = Utils.findRequiredViewAsType(source, R.id.filterChildName, "field 'filterChildName'", TextView.class);
    target.filterCloseIV = Utils.findRequiredViewAsType(source, R.id.filterCloseIV, "field 'filterCloseIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterChildAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterChildName = null;
    target.filterCloseIV = null;
  }
}
