/*
 * Connects the views of the UGC author page's layout to fields of UGCMineActivity and later clears
 * them. The constructor looks up each view by resource id under the given root view and stores it
 * on the activity. unbind sets the same fields back to null, so the activity no longer holds the
 * view tree. Construct once, then call unbind at most once; a second call throws.
 */
package com.prisavex.fx.activity.ugc.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.CommonTabLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

public class UGCMineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public UGCMineActivity target;

  @UiThread
  public UGCMineActivity_ViewBinding(UGCMineActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mAuthorIV = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIV'", ImageView.class);
    target.mCoverIV = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverIV'", ImageView.class);
    target.mAuthorBigIV = Utils.findRequiredViewAsType(source, R.id.iv_author_big, "field 'mAuthorBigIV'", ImageView.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
    target.mAuthorNameTV = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mAuthorNameTV'", TextView.class);
    target.mAuthorNameBigTV = Utils.findRequiredViewAsType(source, R.id.tv_author_name_big, "field 'mAuthorNameBigTV'", TextView.class);
    target.mDraftTv = Utils.findRequiredViewAsType(source, R.id.tv_hint_draft, "field 'mDraftTv'", TextView.class);
    // This lookup has no type argument, so the field receives a plain View with no cast. Any view
    // class in the layout is accepted for this id.
    target.mBackGroundV = Utils.findRequiredView(source, R.id.v_background, "field 'mBackGroundV'");
    target.mFollowBtnBigTV = Utils.findRequiredViewAsType(source, R.id.tv_follow_btn_big, "field 'mFollowBtnBigTV'", DrawableTextView.class);
    target.mFollowBtnTV = Utils.findRequiredViewAsType(source, R.id.tv_follow_btn, "field 'mFollowBtnTV'", DrawableTextView.class);
    target.mAttentionTV = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mAttentionTV'", TextView.class);
    target.mAttentionTextTV = Utils.findRequiredViewAsType(source, R.id.tv_attention_text, "field 'mAttentionTextTV'", TextView.class);
    target.mineAuthorInfoLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_mine_author_info, "field 'mineAuthorInfoLayout'", ConstraintLayout.class);
    target.mFansInfoTV = Utils.findRequiredViewAsType(source, R.id.tv_fans_info, "field 'mFansInfoTV'", TextView.class);
    target.mFansInfoTextTV = Utils.findRequiredViewAsType(source, R.id.tv_fans_info_text, "field 'mFansInfoTextTV'", TextView.class);
    target.mAuthorIPTV = Utils.findRequiredViewAsType(source, R.id.tv_author_ip, "field 'mAuthorIPTV'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.v_line1, "field 'mLine'");
    target.mPublishNowBtn = Utils.findRequiredViewAsType(source, R.id.iv_publish_now, "field 'mPublishNowBtn'", ImageView.class);
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolBarLayout'", CollapsingToolbarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'mTabLayout'", CommonTabLayout.class);
    target.promoteBtn = Utils.findRequiredViewAsType(source, R.id.btn_promote, "field 'promoteBtn'", LinearLayout.class);
    target.promoteImg = Utils.findRequiredViewAsType(source, R.id.promoteImg, "field 'promoteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // a second unbind finds null and throws instead of running again.
    UGCMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the fields assigned in the constructor one for one. A field bound there
    // but missing here keeps its view reference after unbind.
    target.mToolbar = null;
    target.mAppbar = null;
    target.mAuthorIV = null;
    target.mCoverIV = null;
    target.mAuthorBigIV = null;
    target.mBackImageView = null;
    target.mAuthorNameTV = null;
    target.mAuthorNameBigTV = null;
    target.mDraftTv = null;
    target.mBackGroundV = null;
    target.mFollowBtnBigTV = null;
    target.mFollowBtnTV = null;
    target.mAttentionTV = null;
    target.mAttentionTextTV = null;
    target.mineAuthorInfoLayout = null;
    target.mFansInfoTV = null;
    target.mFansInfoTextTV = null;
    target.mAuthorIPTV = null;
    target.mLine = null;
    target.mPublishNowBtn = null;
    target.toolBarLayout = null;
    target.mTabLayout = null;
    target.promoteBtn = null;
    target.promoteImg = null;
  }
}
