/*
 * Binds the photo ImageView of a MiniPhotosAdapter.MyDetailHolder by resource id and clears it
 * again on unbind.
 */
package com.prisavex.fx.activity.brand.miniversity.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class MiniPhotosAdapter$MyDetailHolder_ViewBinding implements Unbinder {
  public MiniPhotosAdapter.MyDetailHolder target;

  @UiThread
  public MiniPhotosAdapter$MyDetailHolder_ViewBinding(MiniPhotosAdapter.MyDetailHolder target,
      View source) {
    this.target = target;

    // Finds the view under source by id and casts it to ImageView, so the item_mini_photos row
    // must contain it with that type.
    target.photosImg_IV = Utils.findRequiredViewAsType(source, R.id.photosImg_IV, "field 'photosImg_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniPhotosAdapter.MyDetailHolder target = this.target;
    // Clearing target before the field makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photosImg_IV = null;
  }
}
