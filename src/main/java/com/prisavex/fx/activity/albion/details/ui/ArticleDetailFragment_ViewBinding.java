/*
 * Binds the article-detail fragment's views, including its header, media, tags, product and
 * recommendation lists, share, like and comment counters, comment section and status layouts, to
 * the fragment's fields. Twelve of these views are made clickable, and every click goes to the
 * fragment's single onViewClicked, which has to tell them apart by the view passed in. The
 * constructor resolves each id from the root view and throws at once if one is missing or has the
 * wrong type. unbind nulls the same fields and detaches the listeners, and a second call fails.
 */
package com.prisavex.fx.activity.albion.details.ui;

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
 * Keeps the fragment reference and one field per clickable view, and these are needed only to undo
 * the listeners in unbind.
 */
public class ArticleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and the first unbind, and unbind uses that as its
   * already-cleared test.
   */
  public ArticleDetailFragment target;

  /**
   * Each of these View fields matches one clickable id below; some of those ids also fill a typed
   * fragment field and some, like the basic-info and equipment layouts, do not.
   */
  public View authorAvatarView;

  public View followAuthorView;

  public View shareCountView;

  public View likeCountView;

  public View commentCountView;

  public View relatedBtnView;

  public View commentEntryView;

  public View commentAllView;

  public View settingView;

  public View basicInfoLayoutView;

  public View equipmentRelatedView;

  public View commentMoreView;

  /**
   * Has to run on the main thread, and the root view must contain every id named here or the first
   * missing one throws IllegalStateException with the quoted label.
   */
  @UiThread
  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    // Display-only fields are resolved with findRequiredViewAsType, which looks up and casts in
    // one step; clickable fields take two steps so the same view object can also get the listener.
    target.articleTitleBar = Utils.findRequiredViewAsType(source, R.id.article_title_bar, "field 'articleTitleBar'", LinearLayout.class);
    View view;
    // The lookup is done untyped first because this one view both fills a field and receives a
    // click listener, and the label names both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.article_acthor_avatar_iv, "field 'articleActhorAvatarIV' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and throws with the field label if
    // the layout holds a different class there.
    target.articleActhorAvatarIV = Utils.castView(view, R.id.article_acthor_avatar_iv, "field 'articleActhorAvatarIV'", CircleImageView.class);
    authorAvatarView = view;
    // Debounced so that a quick double tap on the avatar is delivered to the fragment once; the
    // listener captures the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.articleAuthorNameTV = Utils.findRequiredViewAsType(source, R.id.article_author_name_tv, "field 'articleAuthorNameTV'", TextView.class);
    target.articleVideo = Utils.findRequiredViewAsType(source, R.id.article_video, "field 'articleVideo'", JzvdStd.class);
    target.articleBannerCountTV = Utils.findRequiredViewAsType(source, R.id.article_banner_count_tv, "field 'articleBannerCountTV'", TextView.class);
    target.articleTitleTV = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'articleTitleTV'", TextView.class);
    target.articleTitleLayout = Utils.findRequiredViewAsType(source, R.id.article_title_layout, "field 'articleTitleLayout'", ViewGroup.class);
    target.articleBasicInfoTV = Utils.findRequiredViewAsType(source, R.id.article_basic_info_tv, "field 'articleBasicInfoTV'", TextView.class);
    target.articlePoiTV = Utils.findRequiredViewAsType(source, R.id.article_poi_tv, "field 'articlePoiTV'", TextView.class);
    // Same two-step pattern: the follow button is stored as a TextView and also reports clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.article_follow_author_btn, "field 'mFollowAuthorBtn' and method 'onViewClicked'");
    target.mFollowAuthorBtn = Utils.castView(view, R.id.article_follow_author_btn, "field 'mFollowAuthorBtn'", TextView.class);
    followAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.articleTagLayout = Utils.findRequiredViewAsType(source, R.id.article_tag_layout, "field 'articleTagLayout'", FlowTagLayout.class);
    target.relatedProductLayout = Utils.findRequiredViewAsType(source, R.id.related_product_layout, "field 'relatedProductLayout'", LinearLayout.class);
    target.productRcv = Utils.findRequiredViewAsType(source, R.id.product_rcv, "field 'productRcv'", RecyclerView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    target.articleRecommendRcv = Utils.findRequiredViewAsType(source, R.id.article_recommend_rcv, "field 'articleRecommendRcv'", RecyclerView.class);
    // The share, like and comment counters are both text fields the fragment updates and tap
    // targets, so each one gets the same lookup, cast and debounced listener.
    view = Utils.findRequiredView(source, R.id.article_share_count_tv, "field 'articleShareCountTV' and method 'onViewClicked'");
    target.articleShareCountTV = Utils.castView(view, R.id.article_share_count_tv, "field 'articleShareCountTV'", TextView.class);
    shareCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_like_tv, "field 'articleLikeCountTV' and method 'onViewClicked'");
    target.articleLikeCountTV = Utils.castView(view, R.id.article_like_tv, "field 'articleLikeCountTV'", TextView.class);
    likeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_comment_count_tv, "field 'articleCommentCountTV' and method 'onViewClicked'");
    target.articleCommentCountTV = Utils.castView(view, R.id.article_comment_count_tv, "field 'articleCommentCountTV'", TextView.class);
    commentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_related_btn, "field 'articleRelatedBtn' and method 'onViewClicked'");
    target.articleRelatedBtn = Utils.castView(view, R.id.article_related_btn, "field 'articleRelatedBtn'", TextView.class);
    relatedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound with the platform WebView type, so the layout view under this id has to be a WebView
    // or one of its subclasses.
    target.articleVideoContentTV = Utils.findRequiredViewAsType(source, R.id.article_video_content_tv, "field 'articleVideoContentTV'", TextView.class);
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", WebView.class);
    target.contentOffLayout = Utils.findRequiredViewAsType(source, R.id.content_off_layout, "field 'contentOffLayout'", LinearLayout.class);
    target.articleBottomLayout = Utils.findRequiredViewAsType(source, R.id.article_bottom_layout, "field 'articleBottomLayout'", LinearLayout.class);
    target.articleCommentLayout = Utils.findRequiredViewAsType(source, R.id.article_comment_layout, "field 'articleCommentLayout'", LinearLayout.class);
    // No type is given, so these divider fields receive a plain View and only need to exist in the
    // layout.
    target.detail_line_1 = Utils.findRequiredView(source, R.id.detail_line_1, "field 'detail_line_1'");
    target.detail_line_2 = Utils.findRequiredView(source, R.id.detail_line_2, "field 'detail_line_2'");
    target.commentBaseLayout = Utils.findRequiredViewAsType(source, R.id.comment_base_layout, "field 'commentBaseLayout'", LinearLayout.class);
    // The comment entry row is stored as a LinearLayout and is also clickable, while the list and
    // avatar after it are display-only.
    view = Utils.findRequiredView(source, R.id.article_comment_view, "field 'articleCommentView' and method 'onViewClicked'");
    target.articleCommentView = Utils.castView(view, R.id.article_comment_view, "field 'articleCommentView'", LinearLayout.class);
    commentEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.articleCommentRcv = Utils.findRequiredViewAsType(source, R.id.article_comment_rcv, "field 'articleCommentRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.comment_all_tv, "field 'commentAllTV' and method 'onViewClicked'");
    target.commentAllTV = Utils.castView(view, R.id.comment_all_tv, "field 'commentAllTV'", TextView.class);
    commentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commentMyUserAvatarIV = Utils.findRequiredViewAsType(source, R.id.comment_my_user_avatar_iv, "field 'commentMyUserAvatarIV'", CircleImageView.class);
    target.articleDefaultLayout = Utils.findRequiredViewAsType(source, R.id.article_default_layout, "field 'articleDefaultLayout'", RelativeLayout.class);
    target.contentDetailSV = Utils.findRequiredViewAsType(source, R.id.content_detail_sv, "field 'contentDetailSV'", NestedScrollView.class);
    target.ugcBannerVP = Utils.findRequiredViewAsType(source, R.id.ugc_banner_vp, "field 'ugcBannerVP'", Mu5ViewPager.class);
    // The settings icon is stored as an ImageView and also clickable; the share and review
    // containers that follow are typed only as ViewGroup, so any layout class works for them.
    view = Utils.findRequiredView(source, R.id.mSetting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.mSetting, "field 'mSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.mShareLayout, "field 'mShareLayout'", ViewGroup.class);
    target.mShareLayoutShare = Utils.findRequiredViewAsType(source, R.id.mShareLayoutShare, "field 'mShareLayoutShare'", ViewGroup.class);
    target.mUnderReview = Utils.findRequiredViewAsType(source, R.id.mUnderReview, "field 'mUnderReview'", ViewGroup.class);
    target.articleRelatedProductTitleTV = Utils.findRequiredViewAsType(source, R.id.article_related_product_title_tv, "field 'articleRelatedProductTitleTV'", TextView.class);
    target.articleHotCommentTitleTV = Utils.findRequiredViewAsType(source, R.id.article_hot_comment_title_tv, "field 'articleHotCommentTitleTV'", TextView.class);
    target.articleRecommendTitleTV = Utils.findRequiredViewAsType(source, R.id.article_recommend_title_tv, "field 'articleRecommendTitleTV'", TextView.class);
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", RelativeLayout.class);
    target.articleDetailFlashLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_flash_layout, "field 'articleDetailFlashLayout'", RelativeLayout.class);
    // The two flash views are bound untyped like the dividers, so the fragment can use only View
    // methods on them without a cast.
    target.articleDetailFlashView = Utils.findRequiredView(source, R.id.article_detail_flash_view, "field 'articleDetailFlashView'");
    target.articleDetailFlashView2 = Utils.findRequiredView(source, R.id.article_detail_flash_view2, "field 'articleDetailFlashView2'");
    // Click-only bindings start here: these views fill no fragment field, so the local variable
    // and the field kept for unbind are the only references to them.
    view = Utils.findRequiredView(source, R.id.article_basic_info_layout, "method 'onViewClicked'");
    basicInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_related_layout, "method 'onViewClicked'");
    equipmentRelatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last clickable view, and its handler, like all the others, calls the same
    // onViewClicked with the tapped view as the argument.
    view = Utils.findRequiredView(source, R.id.comment_more_iv, "method 'onViewClicked'");
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used so the instance field can be cleared before the fragment's fields are
    // reset.
    ArticleDetailFragment target = this.target;
    // A repeated unbind stops here, before it would dereference the already-null click-view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order the constructor set them, so the fragment holds no
    // stale views after its view hierarchy is destroyed.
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
    // The untyped divider and flash fields are cleared in the same way as the typed ones.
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
    target.mShareLayoutShare = null;
    target.mUnderReview = null;
    target.articleRelatedProductTitleTV = null;
    target.articleHotCommentTitleTV = null;
    target.articleRecommendTitleTV = null;
    target.articleContentLayout = null;
    target.articleDetailFlashLayout = null;
    target.articleDetailFlashView = null;
    target.articleDetailFlashView2 = null;

    // Each listener is detached before its field is cleared, because the listener captures the
    // fragment and would otherwise keep it reachable from any view that outlives it.
    authorAvatarView.setOnClickListener(null);
    authorAvatarView = null;
    followAuthorView.setOnClickListener(null);
    followAuthorView = null;
    shareCountView.setOnClickListener(null);
    shareCountView = null;
    likeCountView.setOnClickListener(null);
    likeCountView = null;
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    relatedBtnView.setOnClickListener(null);
    relatedBtnView = null;
    commentEntryView.setOnClickListener(null);
    commentEntryView = null;
    commentAllView.setOnClickListener(null);
    commentAllView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    basicInfoLayoutView.setOnClickListener(null);
    basicInfoLayoutView = null;
    equipmentRelatedView.setOnClickListener(null);
    equipmentRelatedView = null;
    // The last pair finishes the teardown, and after it this object keeps no reference to either
    // the fragment or its views.
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
  }
}
