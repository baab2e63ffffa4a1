/*
 * Binds the fm_mine_refactor layout to typed view fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required id under that root in a fixed order and passes
 * the results to the constructor. Three of those ids hold included layouts: each is found as a
 * plain View and then wrapped by its own binding class's bind. If any lookup comes back null, bind
 * stops at that id and throws with its resource name, so a partly filled binding is never
 * returned. After construction every field is final, and getRoot returns the root the lookups ran
 * against.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ShadowLayout;
import com.prisavex.fx.widget.homeBanner.Banner;
import com.prisavex.fx.widget.recycleview.MRecyclerView;
import com.prisavex.fx.widget.textbanner.TextBannerView;

/**
 * Typed references to the views of R.layout.fm_mine_refactor, each found once in bind and then
 * fixed. interactiveLayout, orderLayout and topBar wrap included layouts instead
 * of single views.
 */
public final class FmMineRefactorBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to FrameLayout. getRoot returns it, and every other field
   * was found somewhere beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under R.id.image_back. Field names in this class do not follow their ids, so match a
   * field to the layout through its lookup in bind rather than by its name.
   */
  @NonNull
  public final ImageView userInfoLayout;

  @NonNull
  public final ImageView noticeLayout;

  @NonNull
  public final ShadowLayout lifeCardLayout;

  /**
   * Found under R.id.title_text.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final ImageView topAvatarIV;

  @NonNull
  public final MTextView channelTitleTv;

  @NonNull
  public final ImageView lifeCardLeftIv;

  /**
   * Kept only as a plain View found under R.id.divider_view, so it offers no widget-specific
   * methods, and a view of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShadowLayout bannerLayout;

  /**
   * Found under R.id.recycler_top. rightsRv, below, comes from R.id.recycler_orders.
   */
  @NonNull
  public final RecyclerView feedsRv;

  @NonNull
  public final MRecyclerView headerBannerRv;

  @NonNull
  public final TextView growthTv;

  @NonNull
  public final ImageView closeNotice;

  /**
   * Built by LayoutMineInteractiveBinding.bind from the view at R.id.interactive_binding; the
   * views inside that included layout are reached through its own fields.
   */
  @NonNull
  public final LayoutMineInteractiveBinding interactiveLayout;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final ImageView lifeCardBgIv;

  @NonNull
  public final ImageView cardLogoIv;

  @NonNull
  public final TextBannerView lifeCardTipsView;

  @NonNull
  public final LinearLayout memberInfoLayout;

  @NonNull
  public final ConstraintLayout headerBgLayout;

  @NonNull
  public final ImageView lifeCardIconIv;

  @NonNull
  public final MTextView feedsTitleTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView lifeCardLogoIv;

  @NonNull
  public final MRecyclerView functionRv;

  @NonNull
  public final Banner bannerVp;

  @NonNull
  public final TextBannerView noticeView;

  @NonNull
  public final LinearLayout lifeCardTipsLayout;

  @NonNull
  public final MTextView loginTV;

  @NonNull
  public final LayoutMineFmOrderBinding orderLayout;

  @NonNull
  public final TextView completeInfoTv;

  @NonNull
  public final RecyclerView rightsRv;

  @NonNull
  public final LayoutFmMineHeaderFunctionBinding topBar;

  /**
   * A plain View found under R.id.divider_bottom.
   */
  @NonNull
  public final View toolbarBg;

  /**
   * This is the androidx.legacy Space class found under R.id.space_spacer, not
   * android.widget.Space.
   */
  @NonNull
  public final Space statusBarPlaceholder;

  @NonNull
  public final ImageView lifeCardRightIv;

  /**
   * Found under R.id.constraint_footer. functionRv is a separate lookup of
   * R.id.recycler_functions.
   */
  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Receives views that were already resolved from one inflated tree, as bind supplies them. The
   * constructor does no lookups of its own.
   */
  public FmMineRefactorBinding(@NonNull FrameLayout rootView, @NonNull ImageView userInfoLayout,
      @NonNull ImageView noticeLayout, @NonNull ShadowLayout lifeCardLayout,
      @NonNull LinearLayout extraLinear, @NonNull TextView nameTv, @NonNull ImageView avatarIV,
      @NonNull ImageView topAvatarIV, @NonNull MTextView channelTitleTv, @NonNull ImageView lifeCardLeftIv,
      @NonNull View statusBarView, @NonNull LinearLayout extraLinear1,
      @NonNull ShadowLayout bannerLayout, @NonNull RecyclerView feedsRv,
      @NonNull MRecyclerView headerBannerRv, @NonNull TextView growthTv,
      @NonNull ImageView closeNotice, @NonNull LayoutMineInteractiveBinding interactiveLayout,
      @NonNull TextView cardNameTv, @NonNull CoordinatorLayout extraCoordinator,
      @NonNull ImageView lifeCardBgIv, @NonNull ImageView cardLogoIv, @NonNull TextBannerView lifeCardTipsView,
      @NonNull LinearLayout memberInfoLayout, @NonNull ConstraintLayout headerBgLayout,
      @NonNull ImageView lifeCardIconIv, @NonNull MTextView feedsTitleTv, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView lifeCardLogoIv, @NonNull MRecyclerView functionRv,
      @NonNull Banner bannerVp, @NonNull TextBannerView noticeView,
      @NonNull LinearLayout lifeCardTipsLayout, @NonNull ConstraintLayout extraConstraint,
      @NonNull MTextView loginTV, @NonNull LayoutMineFmOrderBinding orderLayout,
      @NonNull LinearLayout extraLinear2, @NonNull TextView completeInfoTv,
      @NonNull RecyclerView rightsRv,
      @NonNull LayoutFmMineHeaderFunctionBinding topBar, @NonNull View toolbarBg,
      @NonNull Space statusBarPlaceholder, @NonNull ImageView lifeCardRightIv,
      @NonNull ConstraintLayout functionLayout, @NonNull TextView endTimeTv) {
    // Nothing here checks for null, because @NonNull annotations are not enforced at runtime.
    // Anyone calling the constructor directly must pass real views.
    this.rootView = rootView;
    this.userInfoLayout = userInfoLayout;
    this.noticeLayout = noticeLayout;
    this.lifeCardLayout = lifeCardLayout;
    this.nameTv = nameTv;
    this.avatarIV = avatarIV;
    this.topAvatarIV = topAvatarIV;
    this.channelTitleTv = channelTitleTv;
    this.lifeCardLeftIv = lifeCardLeftIv;
    this.statusBarView = statusBarView;
    this.bannerLayout = bannerLayout;
    this.feedsRv = feedsRv;
    this.headerBannerRv = headerBannerRv;
    this.growthTv = growthTv;
    this.closeNotice = closeNotice;
    this.interactiveLayout = interactiveLayout;
    this.cardNameTv = cardNameTv;
    this.lifeCardBgIv = lifeCardBgIv;
    this.cardLogoIv = cardLogoIv;
    this.lifeCardTipsView = lifeCardTipsView;
    this.memberInfoLayout = memberInfoLayout;
    this.headerBgLayout = headerBgLayout;
    this.lifeCardIconIv = lifeCardIconIv;
    this.feedsTitleTv = feedsTitleTv;
    this.appBarLayout = appBarLayout;
    this.lifeCardLogoIv = lifeCardLogoIv;
    this.functionRv = functionRv;
    this.bannerVp = bannerVp;
    this.noticeView = noticeView;
    this.lifeCardTipsLayout = lifeCardTipsLayout;
    this.loginTV = loginTV;
    this.orderLayout = orderLayout;
    this.completeInfoTv = completeInfoTv;
    this.rightsRv = rightsRv;
    this.topBar = topBar;
    this.toolbarBg = toolbarBg;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.lifeCardRightIv = lifeCardRightIv;
    this.functionLayout = functionLayout;
    this.endTimeTv = endTimeTv;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which Java's covariant returns allow,
   * so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root therefore has no parent from which to
   * build layout params, and the caller must add it to a container itself.
   */
  @NonNull
  public static FmMineRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards, so the returned root is
   * the layout's own FrameLayout and never parent. Passing a parent still lets the inflater build
   * the root's layout params for it. If attachToParent is true, parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FmMineRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_mine_refactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached to parent.
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup, so whichever lookup fails leaves its own id
   * behind for the error message. Checks run in the order written and stop at the first gap. For
   * example, if both image_back and title_text were absent, only image_back would be reported.
   */
  @NonNull
  public static FmMineRefactorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_back;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The compiler casts the result to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      ImageView userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.image_settings;
      ImageView noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.shadow_card;
      ShadowLayout lifeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardLayout == null) {
        break missingId;
      }

      id = R.id.extra_container_1;
      // Container ids such as extra_container_1 are required like every other id: a layout without
      // them makes bind throw.
      LinearLayout extraLinear = ViewBindings.findChildViewById(rootView, id);
      if (extraLinear == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView avatarIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.image_badge;
      ImageView topAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (topAvatarIV == null) {
        break missingId;
      }

      id = R.id.banner_title;
      MTextView channelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleTv == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView lifeCardLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardLeftIv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.extra_container_2;
      LinearLayout extraLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLinear1 == null) {
        break missingId;
      }

      id = R.id.shadow_order;
      ShadowLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView feedsRv = ViewBindings.findChildViewById(rootView, id);
      if (feedsRv == null) {
        break missingId;
      }

      id = R.id.recycler_grid;
      MRecyclerView headerBannerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerBannerRv == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView growthTv = ViewBindings.findChildViewById(rootView, id);
      if (growthTv == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView closeNotice = ViewBindings.findChildViewById(rootView, id);
      if (closeNotice == null) {
        break missingId;
      }

      id = R.id.interactive_binding;
      // Fetched only as a View. The included layout's own views are then resolved by
      // LayoutMineInteractiveBinding.bind, which runs before the remaining ids below are checked.
      View interactiveView = ViewBindings.findChildViewById(rootView, id);
      if (interactiveView == null) {
        break missingId;
      }
      LayoutMineInteractiveBinding interactiveLayout = LayoutMineInteractiveBinding.bind(interactiveView);

      id = R.id.label_text;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.extra_container_3;
      CoordinatorLayout extraCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (extraCoordinator == null) {
        break missingId;
      }

      id = R.id.image_coupon;
      ImageView lifeCardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardBgIv == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView cardLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoIv == null) {
        break missingId;
      }

      id = R.id.text_banner;
      TextBannerView lifeCardTipsView = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardTipsView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout memberInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoLayout == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout headerBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBgLayout == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView lifeCardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardIconIv == null) {
        break missingId;
      }

      id = R.id.text_slogan;
      MTextView feedsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (feedsTitleTv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView lifeCardLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardLogoIv == null) {
        break missingId;
      }

      id = R.id.recycler_functions;
      MRecyclerView functionRv = ViewBindings.findChildViewById(rootView, id);
      if (functionRv == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.text_banner_notice;
      TextBannerView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.linear_middle;
      LinearLayout lifeCardTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardTipsLayout == null) {
        break missingId;
      }

      id = R.id.extra_container_4;
      ConstraintLayout extraConstraint = ViewBindings.findChildViewById(rootView, id);
      if (extraConstraint == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MTextView loginTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTV == null) {
        break missingId;
      }

      // Same pattern as interactiveLayout: found as a plain View, then wrapped by its own
      // binding.
      id = R.id.order_binding;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      LayoutMineFmOrderBinding orderLayout = LayoutMineFmOrderBinding.bind(orderView);

      id = R.id.extra_container_5;
      LinearLayout extraLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (extraLinear2 == null) {
        break missingId;
      }

      id = R.id.label_order;
      TextView completeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoTv == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      RecyclerView rightsRv = ViewBindings.findChildViewById(rootView, id);
      if (rightsRv == null) {
        break missingId;
      }

      id = R.id.header_function_binding;
      // The field this feeds is named topBar, which does not match this id. It is bound the same
      // way as the interactive and order layouts.
      View headerFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (headerFunctionView == null) {
        break missingId;
      }
      LayoutFmMineHeaderFunctionBinding topBar = LayoutFmMineHeaderFunctionBinding.bind(headerFunctionView);

      id = R.id.divider_bottom;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.space_spacer;
      // Because the declared type is androidx.legacy.widget.Space, an android.widget.Space under
      // space_spacer would fail the cast here.
      Space statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_float;
      ImageView lifeCardRightIv = ViewBindings.findChildViewById(rootView, id);
      if (lifeCardRightIv == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The FrameLayout cast is the last check, and it
      // throws ClassCastException if the layout's root is some other type.
      return new FmMineRefactorBinding((FrameLayout) rootView, userInfoLayout, noticeLayout, lifeCardLayout,
          extraLinear, nameTv, avatarIV, topAvatarIV, channelTitleTv, lifeCardLeftIv, statusBarView,
          extraLinear1, bannerLayout, feedsRv, headerBannerRv, growthTv, closeNotice,
          interactiveLayout, cardNameTv, extraCoordinator, lifeCardBgIv, cardLogoIv, lifeCardTipsView,
          memberInfoLayout, headerBgLayout, lifeCardIconIv, feedsTitleTv, appBarLayout, lifeCardLogoIv, functionRv,
          bannerVp, noticeView, lifeCardTipsLayout, extraConstraint, loginTV, orderLayout,
          extraLinear2, completeInfoTv, rightsRv, topBar, toolbarBg, statusBarPlaceholder,
          lifeCardRightIv, functionLayout, endTimeTv);
    }
    // getResourceName turns the int id into its full name for the message; for example, a missing
    // title_text yields a name ending in id/title_text. An id with no resource entry would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers only ever receive a binding whose
    // fields were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
