/*
 * Connects ArticleDetailFragment's view fields to its inflated layout, routes twelve clickable
 * views to the fragment's single onViewClicked method, and clears all of it in unbind. The
 * constructor looks up each id inside source and throws if a required view is missing or is not of
 * the declared type. It keeps every clickable view in a field of this class so that unbind can
 * remove its listener. Because all listeners call the same method, onViewClicked must branch on
 * the view id. After unbind the fragment's view fields are null, so fragment code must not touch
 * them once the binding is released.
 */
package com.prisavex.fx.activity.life.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CircleImageView;
import com.prisavex.fx.widget.FlowTagLayout;
import com.prisavex.fx.widget.mu5viewpager.Mu5ViewPager;

/**
 * Single-use binder: it binds everything in its constructor and releases it once through unbind.
 */
public class ArticleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind nulls it; that null is used to reject a second call.
   */
  public ArticleDetailFragment target;

  /**
   * This and the following View fields hold only the clickable views. Each is kept solely so its
   * listener can be detached later.
   */
  public View ivAvatarView;

  public View tvLikeCountView;

  public View tvCommentAllView;

  /**
   * Holds the view with id commentBtn, which is set near the end of the constructor.
   */
  public View btnMoreView;

  /**
   * Holds the view with id articleBackIV.
   */
  public View btnBackView;

  /**
   * Holds the view with id messageView.
   */
  public View btnCloseView;

  public View btnAuthorFollowView;

  public View tvShareCountView;

  public View settingView;

  public View tvCommentCountView;

  public View tvRelatedProductMoreView;

  public View llCommentLayoutView;

  /**
   * Runs on the UI thread. The lookups are independent, so their order only decides which missing
   * id is reported, since the first failure throws.
   */
  @UiThread
  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment field, saved
    // in this class and given a listener.
    View view;
    target.articleTitleBar = Utils.findRequiredViewAsType(source, R.id.article_title_bar, "field 'articleTitleBar'", LinearLayout.class);
    // The description names both the field and the method, so the exception text for a missing id
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'articleActhorAvatarIV' and method 'onViewClicked'");
    // castView checks the already-found view against CircleImageView, so lookup and type check are
    // separate steps for clickable fields.
    target.articleActhorAvatarIV = Utils.castView(view, R.id.iv_avatar, "field 'articleActhorAvatarIV'", CircleImageView.class);
    ivAvatarView = view;
    // Each listener captures the final target and passes on the clicked view, whose id tells
    // onViewClicked which control was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.articleAuthorNameTV = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'articleAuthorNameTV'", TextView.class);
    // A JzvdStd player. ArticleActivity's onPause and onBackPressed act on Jzvd players through
    // the library's static methods.
    target.articleVideo = Utils.findRequiredViewAsType(source, R.id.article_video, "field 'articleVideo'", JzvdStd.class);
    target.articleBannerCountTV = Utils.findRequiredViewAsType(source, R.id.tv_mu5_banner_tag, "field 'articleBannerCountTV'", TextView.class);
    target.articleTitleTV = Utils.findRequiredViewAsType(source, R.id.article_title_text, "field 'articleTitleTV'", TextView.class);
    // Declared as ViewGroup, so any container class with this id passes the check.
    target.articleTitleLayout = Utils.findRequiredViewAsType(source, R.id.article_title_layout, "field 'articleTitleLayout'", ViewGroup.class);
    target.articleBasicInfoTV = Utils.findRequiredViewAsType(source, R.id.article_detail_info, "field 'articleBasicInfoTV'", TextView.class);
    target.articlePoiTV = Utils.findRequiredViewAsType(source, R.id.poi_info_name, "field 'articlePoiTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_author_follow, "field 'mFollowAuthorBtn' and method 'onViewClicked'");
    target.mFollowAuthorBtn = Utils.castView(view, R.id.btn_author_follow, "field 'mFollowAuthorBtn'", TextView.class);
    btnAuthorFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Must be the project's FlowTagLayout or a subclass of it.
    target.articleTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_group_container, "field 'articleTagLayout'", FlowTagLayout.class);
    target.relatedProductLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'relatedProductLayout'", LinearLayout.class);
    // productRcv, articleRecommendRcv and articleCommentRcv are checked only as RecyclerView.
    target.productRcv = Utils.findRequiredViewAsType(source, R.id.rc_product_goods, "field 'productRcv'", RecyclerView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.article_recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    target.articleRecommendRcv = Utils.findRequiredViewAsType(source, R.id.rc_article_goods, "field 'articleRecommendRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_count, "field 'articleShareCountTV' and method 'onViewClicked'");
    target.articleShareCountTV = Utils.castView(view, R.id.tv_share_count, "field 'articleShareCountTV'", TextView.class);
    tvShareCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'articleLikeCountTV' and method 'onViewClicked'");
    target.articleLikeCountTV = Utils.castView(view, R.id.tv_like_count, "field 'articleLikeCountTV'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'articleCommentCountTV' and method 'onViewClicked'");
    target.articleCommentCountTV = Utils.castView(view, R.id.tv_comment_count, "field 'articleCommentCountTV'", TextView.class);
    tvCommentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_product_more, "field 'articleRelatedBtn' and method 'onViewClicked'");
    target.articleRelatedBtn = Utils.castView(view, R.id.tv_related_product_more, "field 'articleRelatedBtn'", TextView.class);
    tvRelatedProductMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.articleVideoContentTV = Utils.findRequiredViewAsType(source, R.id.article_video_content, "field 'articleVideoContentTV'", TextView.class);
    // The element with id x5webview must be an android.webkit.WebView or a subclass for the check
    // to pass.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5WebView'", WebView.class);
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.contentOffLayout, "field 'contentOffLayout'", LinearLayout.class);
    target.articleBottomLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_bottom_layout, "field 'articleBottomLayout'", LinearLayout.class);
    target.articleCommentLayout = Utils.findRequiredViewAsType(source, R.id.article_comment_layout, "field 'articleCommentLayout'", LinearLayout.class);
    // detail_line_1 and detail_line_2 are bound as plain Views with no type check, so any view
    // type with these ids is accepted.
    target.detail_line_1 = Utils.findRequiredView(source, R.id.line_1, "field 'detail_line_1'");
    target.detail_line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'detail_line_2'");
    target.commentBaseLayout = Utils.findRequiredViewAsType(source, R.id.comment_base_layout, "field 'commentBaseLayout'", LinearLayout.class);
    // This one lookup supplies both the articleCommentView field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_comment_layout, "field 'articleCommentView' and method 'onViewClicked'");
    target.articleCommentView = Utils.castView(view, R.id.ll_comment_layout, "field 'articleCommentView'", LinearLayout.class);
    llCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.articleCommentRcv = Utils.findRequiredViewAsType(source, R.id.rv_article_comment, "field 'articleCommentRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_all, "field 'commentAllTV' and method 'onViewClicked'");
    target.commentAllTV = Utils.castView(view, R.id.tv_comment_all, "field 'commentAllTV'", TextView.class);
    tvCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentMyUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'commentMyUserAvatarIV'", CircleImageView.class);
    target.articleDefaultLayout = Utils.findRequiredViewAsType(source, R.id.article_default_layout, "field 'articleDefaultLayout'", RelativeLayout.class);
    target.contentDetailSV = Utils.findRequiredViewAsType(source, R.id.contentDetailSV, "field 'contentDetailSV'", NestedScrollView.class);
    // Mu5ViewPager is a project widget; only its type is checked here.
    target.ugcBannerVP = Utils.findRequiredViewAsType(source, R.id.ugc_banner_vp, "field 'ugcBannerVP'", Mu5ViewPager.class);
    // mSetting must be an ImageView.
    view = Utils.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.setting, "field 'mSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mShareLayout and mUnderReview are typed as ViewGroup and accept any container class.
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", ViewGroup.class);
    target.mUnderReview = Utils.findRequiredViewAsType(source, R.id.under_review_layout, "field 'mUnderReview'", ViewGroup.class);
    target.articleRelatedProductTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_related_product, "field 'articleRelatedProductTitleTV'", TextView.class);
    target.articleHotCommentTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_hot_comment, "field 'articleHotCommentTitleTV'", TextView.class);
    target.articleRecommendTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'articleRecommendTitleTV'", TextView.class);
    // Typed as RelativeLayout here, while ArticleActivity binds the same id as a LinearLayout.
    // Each lookup searches only the source it is given.
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", RelativeLayout.class);
    target.articleDetailFlashLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_flash_layout, "field 'articleDetailFlashLayout'", RelativeLayout.class);
    // The two flash views are bound as plain Views, without a type check.
    target.articleDetailFlashView = Utils.findRequiredView(source, R.id.article_detail_flash_view, "field 'articleDetailFlashView'");
    target.articleDetailFlashView2 = Utils.findRequiredView(source, R.id.article_detail_flash_view2, "field 'articleDetailFlashView2'");
    // Bound only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.articleBackIV, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageView, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentBtn, "method 'onViewClicked'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in two passes: first every fragment field, then every listener this class attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be nulled before the fields are cleared.
    ArticleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the destroyed view tree be released even while the fragment object lives
    // on.
    target.articleTitleBar = null;
    target.articleActhorAvatarIV = null;
    target.articleAuthorNameTV = null;
    target.articleVideo = null;
    target.articleBannerCountTV = null;
    target.articleTitleTV = null;
    target.articleTitleLayout = null;
    target.articleBasicInfoTV = null;
    target.articlePoiTV = null;
    target.mFollowAuthorBtn = null;
    target.articleTagLayout = null;
    target.relatedProductLayout = null;
    target.productRcv = null;
    target.recommendLayout = null;
    target.articleRecommendRcv = null;
    target.articleShareCountTV = null;
    target.articleLikeCountTV = null;
    target.articleCommentCountTV = null;
    target.articleRelatedBtn = null;
    target.articleVideoContentTV = null;
    target.x5WebView = null;
    target.contentOffLayout = null;
    target.articleBottomLayout = null;
    target.articleCommentLayout = null;
    target.detail_line_1 = null;
    target.detail_line_2 = null;
    target.commentBaseLayout = null;
    target.articleCommentView = null;
    target.articleCommentRcv = null;
    target.commentAllTV = null;
    target.commentMyUserAvatarIV = null;
    target.articleDefaultLayout = null;
    target.contentDetailSV = null;
    target.ugcBannerVP = null;
    target.mSetting = null;
    target.mShareLayout = null;
    target.mUnderReview = null;
    target.articleRelatedProductTitleTV = null;
    target.articleHotCommentTitleTV = null;
    target.articleRecommendTitleTV = null;
    target.articleContentLayout = null;
    target.articleDetailFlashLayout = null;
    target.articleDetailFlashView = null;
    target.articleDetailFlashView2 = null;

    // Detaching the listeners removes the references from the views back to the fragment through
    // the captured target. The earlier throw guarantees these saved fields are still set here.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    btnAuthorFollowView.setOnClickListener(null);
    btnAuthorFollowView = null;
    tvShareCountView.setOnClickListener(null);
    tvShareCountView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    tvCommentCountView.setOnClickListener(null);
    tvCommentCountView = null;
    tvRelatedProductMoreView.setOnClickListener(null);
    tvRelatedProductMoreView = null;
    llCommentLayoutView.setOnClickListener(null);
    llCommentLayoutView = null;
    tvCommentAllView.setOnClickListener(null);
    tvCommentAllView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
