/*
 * Binds the title, show-all link and inner photo grid of a MiniFhotosViewHolder by resource id and
 * clears all three on unbind.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter.miniholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MiniFhotosViewHolder_ViewBinding implements Unbinder {
  public MiniFhotosViewHolder target;

  @UiThread
  public MiniFhotosViewHolder_ViewBinding(MiniFhotosViewHolder target, View source) {
    this.target = target;

    // Each view must exist under source with its id and be of the stated class; the quoted field
    // name labels the error if it is not.
    target.miniTitle_TV = Utils.findRequiredViewAsType(source, R.id.miniTitle_TV, "field 'miniTitle_TV'", TextView.class);
    target.miniShowAll_TV = Utils.findRequiredViewAsType(source, R.id.miniShowAll_TV, "field 'miniShowAll_TV'", TextView.class);
    target.photos_RCV = Utils.findRequiredViewAsType(source, R.id.photos_RCV, "field 'photos_RCV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniFhotosViewHolder target = this.target;
    // A null target means unbind already ran, so throwing here stops the fields from being
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miniTitle_TV = null;
    target.miniShowAll_TV = null;
    target.photos_RCV = null;
  }
}
