/*
 * Butter Knife binding for one filter category row. It fills the holder's name text, nested grid,
 * arrow container and arrow image from the row view and throws if any id is missing or has the
 * wrong type. unbind nulls all four fields, and a second call throws because the target is already
 * cleared.
 */
package com.prisavex.fx.activity.home.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FilterListAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public FilterListAdapter.MyDetailHolder target;

  @UiThread
  public FilterListAdapter$MyDetailHolder_ViewBinding(FilterListAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.filterName = Utils.findRequiredViewAsType(source, R.id.filterName, "field 'filterName'", TextView.class);
    // The nested grid that FilterListAdapter fills with a FilterChildAdapter on each bind.
    target.filterChildRcv = Utils.findRequiredViewAsType(source, R.id.filterChildRcv, "field 'filterChildRcv'", RecyclerView.class);
    target.filterArrowLayout = Utils.findRequiredViewAsType(source, R.id.filterArrowLayout, "field 'filterArrowLayout'", LinearLayout.class);
    target.filterArrowIV = Utils.findRequiredViewAsType(source, R.id.filterArrowIV, "field 'filterArrowIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterListAdapter.MyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterName = null;
    target.filterChildRcv = null;
    target.filterArrowLayout = null;
    target.filterArrowIV = null;
  }
}
