/*
 * Attaches the single photo ImageView of a CommentPhotoAdapter.BindViewHolder and clears it again.
 * unbind() may run only once, because the second call finds no target and throws.
 */
package com.prisavex.fx.activity.albion.details.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;

public class CommentPhotoAdapter$BindViewHolder_ViewBinding implements Unbinder {
  public CommentPhotoAdapter.BindViewHolder target;

  @UiThread
  public CommentPhotoAdapter$BindViewHolder_ViewBinding(CommentPhotoAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.photo_IV, "field 'photoImgIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPhotoAdapter.BindViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImgIV = null;
  }
}
