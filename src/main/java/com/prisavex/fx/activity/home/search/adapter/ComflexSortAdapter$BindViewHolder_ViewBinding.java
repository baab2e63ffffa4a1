/*
 * Butter Knife binding for one sort row holder. It fills the holder's name text and check image
 * from the row view and throws if either id is missing or has the wrong type. unbind nulls both
 * fields, and a second call throws because the target is already cleared.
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

public class ComflexSortAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public ComflexSortAdapter.BindViewHolder target;

  @UiThread
  public ComflexSortAdapter$BindViewHolder_ViewBinding(ComflexSortAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    target.sortNameTV = Utils.findRequiredViewAsType(source, R.id.sortNameTV, "field 'sortNameTV'", TextView.class);
    target.sortChooseIV = Utils.findRequiredViewAsType(source, R.id.sortChooseIV, "field 'sortChooseIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComflexSortAdapter.BindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortNameTV = null;
    target.sortChooseIV = null;
  }
}
