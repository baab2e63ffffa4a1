/*
 * Connects a LifeBindViewHolder's eight view fields to the views in one inflated row and clears
 * them again. This is the same set as for the plain row plus the foreground image and the
 * container view that bindForeground uses to size it. The constructor fills every field from
 * source. unbind nulls them all and refuses a second call.
 */
package com.prisavex.fx.activity.albion.ugc.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.FxFillProgressBar;

public class SelectUGCPhotoAdapter$LifeBindViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  public SelectUGCPhotoAdapter.LifeBindViewHolder target;

  @UiThread
  public SelectUGCPhotoAdapter$LifeBindViewHolder_ViewBinding(SelectUGCPhotoAdapter.LifeBindViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time,
    // naming the quoted field.
    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.photoImgIV, "field 'photoImgIV'", ImageView.class);
    target.mForegroundIV = Utils.findRequiredViewAsType(source, R.id.foregroundIV, "field 'mForegroundIV'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.delBtn, "field 'delBtn'", ImageView.class);
    target.mCoverTV = Utils.findRequiredViewAsType(source, R.id.coverTV, "field 'mCoverTV'", TextView.class);
    target.mErrorTipsTV = Utils.findRequiredViewAsType(source, R.id.errorTipsTV, "field 'mErrorTipsTV'", TextView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.mVideoIcon, "field 'mVideoIcon'", ImageView.class);
    // bindForeground and loadForegroundAndMeasure read this container's layout params as the box
    // the foreground is fitted into.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRootView'", ViewGroup.class);
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'", FxFillProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUGCPhotoAdapter.LifeBindViewHolder target = this.target;
    // Clearing twice is an error rather than a no-op, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImgIV = null;
    target.mForegroundIV = null;
    target.delBtn = null;
    target.mCoverTV = null;
    target.mErrorTipsTV = null;
    target.mVideoIcon = null;
    target.mRootView = null;
    target.mCircleProgressBar = null;
  }
}
