/*
 * Binds a photo cell's image and delete button into a BindViewHolder by resource id, failing if
 * either is missing. unbind nulls both fields and the target, so it may run only once.
 */
package com.prisavex.fx.activity.life.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class SelectPhotoAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public SelectPhotoAdapter.BindViewHolder target;

  @UiThread
  public SelectPhotoAdapter$BindViewHolder_ViewBinding(SelectPhotoAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.item_photo_image, "field 'photoImgIV'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.item_photodel_btn, "field 'delBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoAdapter.BindViewHolder target = this.target;
    // A second unbind throws here, before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImgIV = null;
    target.delBtn = null;
  }
}
