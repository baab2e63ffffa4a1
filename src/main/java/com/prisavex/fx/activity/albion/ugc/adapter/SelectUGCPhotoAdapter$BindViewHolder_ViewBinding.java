/*
 * Connects a BindViewHolder's six view fields to the views in one inflated row and later drops
 * them. The constructor looks up each view by resource id under source and stores it on the
 * holder. unbind clears the fields and may run only once per binding.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.FxFillProgressBar;

public class SelectUGCPhotoAdapter$BindViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public SelectUGCPhotoAdapter.BindViewHolder target;

  @UiThread
  public SelectUGCPhotoAdapter$BindViewHolder_ViewBinding(SelectUGCPhotoAdapter.BindViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.photoImgIV, "field 'photoImgIV'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageView.class);
    target.mCoverTV = Utils.findRequiredViewAsType(source, R.id.coverTV, "field 'mCoverTV'", TextView.class);
    target.mErrorTipsTV = Utils.findRequiredViewAsType(source, R.id.errorTipsTV, "field 'mErrorTipsTV'", TextView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.mVideoIcon, "field 'mVideoIcon'", ImageView.class);
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'", FxFillProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUGCPhotoAdapter.BindViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImgIV = null;
    target.delBtn = null;
    target.mCoverTV = null;
    target.mErrorTipsTV = null;
    target.mVideoIcon = null;
    target.mCircleProgressBar = null;
  }
}
