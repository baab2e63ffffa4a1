/*
 * Copies the two views a facilities row holder needs out of its inflated layout into the holder,
 * and clears them again on unbind.
 */
package com.prisavex.fx.activity.hotel.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class HotelFacilitiesAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public HotelFacilitiesAdapter.MyDetailHolder target;

  @UiThread
  public HotelFacilitiesAdapter$MyDetailHolder_ViewBinding(HotelFacilitiesAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, so a
    // broken layout fails while the holder is being built.
    target.lifeTitleTV = Utils.findRequiredViewAsType(source, R.id.life_title, "field 'lifeTitleTV'", TextView.class);
    target.listItemLayout = Utils.findRequiredViewAsType(source, R.id.list_item_layout, "field 'listItemLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFacilitiesAdapter.MyDetailHolder target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lifeTitleTV = null;
    target.listItemLayout = null;
  }
}
