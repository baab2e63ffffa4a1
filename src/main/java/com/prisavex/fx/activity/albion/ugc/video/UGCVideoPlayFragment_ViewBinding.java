/*
 * Wires a video page's layout into the UGCVideoPlayFragment: the constructor looks up each view by
 * id and assigns it to a field of the fragment. The ten clickable views are also kept in this
 * binding's own fields, and their clicks are routed through debounced listeners to the fragment's
 * single OnClickView. unbind reverses this, nulling the fragment's view fields and detaching every
 * listener through the references this binding kept, so one fragment can be bound once per view
 * and then released.
 */
package com.prisavex.fx.activity.albion.ugc.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.FlowTagLayout;

public class UGCVideoPlayFragment_ViewBinding implements Unbinder {
  public UGCVideoPlayFragment target;

  /**
   * These ten view fields exist only so unbind can remove the listeners after the fragment's own
   * fields have been nulled.
   */
  public View commentCountView;

  public View shareView;

  public View likeView;

  public View desExpandView;

  public View shopLayoutView;

  public View shopIconView;

  public View shopMessageView;

  public View anchorAvatarView;

  public View videoSettingView;

  public View menuMoreClickView;

  @UiThread
  public UGCVideoPlayFragment_ViewBinding(UGCVideoPlayFragment target, View source) {
    this.target = target;

    View view;
    // For clickable views, the raw View is fetched first so it can carry the listener; the
    // description string names both the field and the method, for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_article_comment_count, "field 'articleCommentCountTV' and method 'OnClickView'");
    // castView checks that the view found is a TextView before it is stored in the fragment field,
    // and throws when the type is wrong.
    target.articleCommentCountTV = Utils.castView(view, R.id.tv_article_comment_count, "field 'articleCommentCountTV'", TextView.class);
    commentCountView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled and re-enabled on the main thread, so a rapid double tap calls OnClickView once. All
    // clickable views share OnClickView, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view_tv, "field 'mShareTv' and method 'OnClickView'");
    target.mShareTv = Utils.castView(view, R.id.share_view_tv, "field 'mShareTv'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_view_tv, "field 'mLikeTv' and method 'OnClickView'");
    target.mLikeTv = Utils.castView(view, R.id.love_view_tv, "field 'mLikeTv'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    // Views that take no clicks are fetched and type-checked in a single call and are not kept by
    // the binding.
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'mVideoTitle'", TextView.class);
    target.mVideoDesTv = Utils.findRequiredViewAsType(source, R.id.video_des_tv, "field 'mVideoDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_des_expand_tv, "field 'mVideoDesExpandTV' and method 'OnClickView'");
    target.mVideoDesExpandTV = Utils.castView(view, R.id.video_des_expand_tv, "field 'mVideoDesExpandTV'", TextView.class);
    desExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.mBackGroundView = Utils.findRequiredView(source, R.id.video_bottom_gradient_view, "field 'mBackGroundView'");
    target.mLocationNameTV = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mLocationNameTV'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mTag'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_ugc_shop_layout, "field 'mShopLayout' and method 'OnClickView'");
    target.mShopLayout = Utils.castView(view, R.id.fl_ugc_shop_layout, "field 'mShopLayout'", ViewGroup.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.viewTriangle = Utils.findRequiredView(source, R.id.view_triangle, "field 'viewTriangle'");
    view = Utils.findRequiredView(source, R.id.iv_shop_icon, "field 'mShopIcon' and method 'OnClickView'");
    target.mShopIcon = Utils.castView(view, R.id.iv_shop_icon, "field 'mShopIcon'", ImageView.class);
    shopIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_content, "field 'mShopMessageTV' and method 'OnClickView'");
    target.mShopMessageTV = Utils.castView(view, R.id.tv_shop_content, "field 'mShopMessageTV'", TextView.class);
    shopMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.mShopTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'mShopTitleTV'", TextView.class);
    target.mShopPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mShopPriceTV'", TextView.class);
    target.mShopCoverIV = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mShopCoverIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_anchor_avatar, "field 'mAnchorAvatarIV' and method 'OnClickView'");
    target.mAnchorAvatarIV = Utils.castView(view, R.id.iv_anchor_avatar, "field 'mAnchorAvatarIV'", ImageView.class);
    anchorAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.mDefaultGroup = Utils.findRequiredViewAsType(source, R.id.default_group, "field 'mDefaultGroup'", ViewGroup.class);
    target.mDesScrollView = Utils.findRequiredViewAsType(source, R.id.video_des_scrollview, "field 'mDesScrollView'", ScrollView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.iv_video_setting, "field 'videoSettingIV' and method 'OnClickView'");
    target.videoSettingIV = Utils.castView(view, R.id.iv_video_setting, "field 'videoSettingIV'", ImageView.class);
    videoSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ugc_video_menu, "field 'menuMoreView' and method 'OnClickView'");
    // The menu view is stored as a plain View, so no type check is needed before assigning it.
    target.menuMoreView = view;
    menuMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'emptyButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UGCVideoPlayFragment target = this.target;
    // Guards against a second unbind, after which both target and the stored views would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment loses its view references here, while the binding's own fields still hold the
    // clickable views for the listener removal below.
    target.articleCommentCountTV = null;
    target.mShareTv = null;
    target.mLikeTv = null;
    target.mVideoTitle = null;
    target.mVideoDesTv = null;
    target.mVideoDesExpandTV = null;
    target.mBackGroundView = null;
    target.mLocationNameTV = null;
    target.mTag = null;
    target.mShopLayout = null;
    target.viewTriangle = null;
    target.mShopIcon = null;
    target.mShopMessageTV = null;
    target.mShopTitleTV = null;
    target.mShopPriceTV = null;
    target.mShopCoverIV = null;
    target.mAnchorAvatarIV = null;
    target.mDefaultGroup = null;
    target.mDesScrollView = null;
    target.videoView = null;
    target.videoSettingIV = null;
    target.menuMoreView = null;
    target.emptyButton = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // keep the fragment reachable.
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    desExpandView.setOnClickListener(null);
    desExpandView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    shopIconView.setOnClickListener(null);
    shopIconView = null;
    shopMessageView.setOnClickListener(null);
    shopMessageView = null;
    anchorAvatarView.setOnClickListener(null);
    anchorAvatarView = null;
    videoSettingView.setOnClickListener(null);
    videoSettingView = null;
    menuMoreClickView.setOnClickListener(null);
    menuMoreClickView = null;
  }
}
