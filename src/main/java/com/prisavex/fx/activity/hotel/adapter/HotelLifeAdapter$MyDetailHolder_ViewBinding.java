/*
 * Binds the two views of a HotelLifeAdapter row holder, a title text and a nested RecyclerView, by
 * id from the row's view. unbind nulls both fields and throws IllegalStateException if it is
 * called after the target has already been cleared.
 */
package com.prisavex.fx.activity.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class HotelLifeAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public HotelLifeAdapter.MyDetailHolder target;

  @UiThread
  public HotelLifeAdapter$MyDetailHolder_ViewBinding(HotelLifeAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is absent from source, so the row layout must contain
    // both ids.
    target.lifeTitleTV = Utils.findRequiredViewAsType(source, R.id.life_title_tv, "field 'lifeTitleTV'", TextView.class);
    target.lifeChildRcv = Utils.findRequiredViewAsType(source, R.id.item_life_child_rcv, "field 'lifeChildRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelLifeAdapter.MyDetailHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeTitleTV = null;
    target.lifeChildRcv = null;
  }
}
