/*
 * Wires the photo image and the delete button of a photo tile holder by id and clears both on
 * unbind. After the first unbind the target is null, so a second unbind fails.
 */
package com.prisavex.fx.activity.albion.details.adapter;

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

    // Each tile inflated from the photo layout needs both ids, including the add tile that hides
    // its delete button.
    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.photoImgIV, "field 'photoImgIV'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoAdapter.BindViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImgIV = null;
    target.delBtn = null;
  }
}
