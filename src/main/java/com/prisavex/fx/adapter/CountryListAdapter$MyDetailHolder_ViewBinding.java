/*
 * Attaches a group row holder to its letter title and its inner list by id, and clears both on
 * unbind. Each lookup throws if the id is missing from the row or the view has another type.
 */
package com.prisavex.fx.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CountryListAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public CountryListAdapter.MyDetailHolder target;

  @UiThread
  public CountryListAdapter$MyDetailHolder_ViewBinding(CountryListAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListAdapter.MyDetailHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recycle = null;
  }
}
