/*
 * Binds the gallery and dot container of a MiniActiveViewHolder by resource id and clears both on
 * unbind.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MyAdGallery;

public class MiniActiveViewHolder_ViewBinding implements Unbinder {
  public MiniActiveViewHolder target;

  @UiThread
  public MiniActiveViewHolder_ViewBinding(MiniActiveViewHolder target, View source) {
    this.target = target;

    // Each lookup goes by id under source and casts to the field's type. The
    // ac_brand_mini_item_active row must therefore contain both views with these types, and the
    // quoted field name labels the error otherwise.
    target.adgallery = Utils.findRequiredViewAsType(source, R.id.adgallery, "field 'adgallery'", MyAdGallery.class);
    target.ovalLayout = Utils.findRequiredViewAsType(source, R.id.ovalLayout, "field 'ovalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniActiveViewHolder target = this.target;
    // Nulling target marks the binding as used up, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adgallery = null;
    target.ovalLayout = null;
  }
}
