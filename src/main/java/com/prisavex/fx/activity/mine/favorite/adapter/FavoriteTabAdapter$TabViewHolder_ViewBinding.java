/*
 * Binds the tab label and its indicator image into a TabViewHolder's fields by view id and clears
 * both on unbind. Each lookup fails at once if the view is missing or has the wrong type, and a
 * second unbind throws.
 */
package com.prisavex.fx.activity.mine.favorite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class FavoriteTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public FavoriteTabAdapter.TabViewHolder target;

  @UiThread
  public FavoriteTabAdapter$TabViewHolder_ViewBinding(FavoriteTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.tabName_TV = Utils.findRequiredViewAsType(source, R.id.tabName_TV, "field 'tabName_TV'", TextView.class);
    target.tabIndicator_IV = Utils.findRequiredViewAsType(source, R.id.tabIndicator_IV, "field 'tabIndicator_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTabAdapter.TabViewHolder target = this.target;
    // Since target was set to null by the earlier call, this check is what stops a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName_TV = null;
    target.tabIndicator_IV = null;
  }
}
