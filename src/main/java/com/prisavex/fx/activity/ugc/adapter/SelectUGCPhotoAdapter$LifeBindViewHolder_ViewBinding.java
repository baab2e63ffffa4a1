/*
 * Connects a LifeBindViewHolder to the life-style row layout in the same way as the plain holder's
 * binding, plus the foreground image and the root container. The constructor fills every field
 * from the row view, and unbind clears them. ButterKnife.bind finds this class by its name.
 */
package com.prisavex.fx.activity.ugc.adapter;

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
  public SelectUGCPhotoAdapter.LifeBindViewHolder target;

  @UiThread
  public SelectUGCPhotoAdapter$LifeBindViewHolder_ViewBinding(SelectUGCPhotoAdapter.LifeBindViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another class, so the life layout must
    // contain all eight ids with these types.
    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.mIVPhoto, "field 'photoImgIV'", ImageView.class);
    target.mForegroundIV = Utils.findRequiredViewAsType(source, R.id.mForegroundIV, "field 'mForegroundIV'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.mIVPhotoDel, "field 'delBtn'", ImageView.class);
    target.mCoverTV = Utils.findRequiredViewAsType(source, R.id.mTVCover, "field 'mCoverTV'", TextView.class);
    target.mErrorTipsTV = Utils.findRequiredViewAsType(source, R.id.mTVErrorTips, "field 'mErrorTipsTV'", TextView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.mVideoIcon, "field 'mVideoIcon'", ImageView.class);
    // The root is typed as a plain ViewGroup here, but bindForeground casts its layout params to
    // LinearLayout.LayoutParams, so in the layout its parent must be a LinearLayout.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'", FxFillProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUGCPhotoAdapter.LifeBindViewHolder target = this.target;
    // The holder reference is cleared first, so calling unbind twice throws instead of nulling
    // fields twice.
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
