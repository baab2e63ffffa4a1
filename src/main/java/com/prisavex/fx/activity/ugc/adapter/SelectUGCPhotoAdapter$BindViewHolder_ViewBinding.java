/*
 * Connects a BindViewHolder to its row layout. The constructor finds each view by id in the row
 * and stores it in the holder's public field, and unbind drops those references. ButterKnife.bind
 * in the holder constructor finds this class by its name.
 */
package com.prisavex.fx.activity.ugc.adapter;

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
  public SelectUGCPhotoAdapter.BindViewHolder target;

  @UiThread
  public SelectUGCPhotoAdapter$BindViewHolder_ViewBinding(SelectUGCPhotoAdapter.BindViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class. A layout that drops or retypes one of these views therefore fails when the holder is
    // created.
    target.photoImgIV = Utils.findRequiredViewAsType(source, R.id.mIVPhoto, "field 'photoImgIV'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.mIVPhotoDel, "field 'delBtn'", ImageView.class);
    target.mCoverTV = Utils.findRequiredViewAsType(source, R.id.mTVCover, "field 'mCoverTV'", TextView.class);
    target.mErrorTipsTV = Utils.findRequiredViewAsType(source, R.id.mTVErrorTips, "field 'mErrorTipsTV'", TextView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.mVideoIcon, "field 'mVideoIcon'", ImageView.class);
    target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'", FxFillProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUGCPhotoAdapter.BindViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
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
