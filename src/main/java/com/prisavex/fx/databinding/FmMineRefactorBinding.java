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
 * fixed. interactiveBinding, orderBinding and headerFunctionBinding wrap included layouts instead
 * of single views.
 */
public final class FmMineRefactorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final ShadowLayout shadowCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final MTextView bannerTitle;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ShadowLayout shadowOrder;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final MRecyclerView recyclerGrid;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imageMessage;

  /**
   * Nested binding; the included layout's own views are reached through it, not as fields of this
   * class.
   */
  @NonNull
  public final LayoutMineInteractiveBinding interactiveBinding;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final TextBannerView textBanner;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final MTextView textSlogan;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final MRecyclerView recyclerFunctions;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final TextBannerView textBannerNotice;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final MTextView textHint;

  @NonNull
  public final LayoutMineFmOrderBinding orderBinding;

  @NonNull
  public final TextView labelOrder;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final LayoutFmMineHeaderFunctionBinding headerFunctionBinding;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Space spaceSpacer;

  @NonNull
  public final ImageView imageFloat;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final TextView textFooter;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, so a swapped
   * pair still compiles but assigns the wrong view to a field.
   */
  public FmMineRefactorBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageSettings, @NonNull ShadowLayout shadowCard,
      @NonNull LinearLayout extraLinear, @NonNull TextView titleText, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageBadge, @NonNull MTextView bannerTitle, @NonNull ImageView imageArrow,
      @NonNull View dividerView, @NonNull LinearLayout extraLinear1,
      @NonNull ShadowLayout shadowOrder, @NonNull RecyclerView recyclerTop,
      @NonNull MRecyclerView recyclerGrid, @NonNull TextView countText,
      @NonNull ImageView imageMessage, @NonNull LayoutMineInteractiveBinding interactiveBinding,
      @NonNull TextView labelText, @NonNull CoordinatorLayout extraCoordinator,
      @NonNull ImageView imageCoupon, @NonNull ImageView imageVip, @NonNull TextBannerView textBanner,
      @NonNull LinearLayout linearBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView imageGift, @NonNull MTextView textSlogan, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageShare, @NonNull MRecyclerView recyclerFunctions,
      @NonNull Banner homeBanner, @NonNull TextBannerView textBannerNotice,
      @NonNull LinearLayout linearMiddle, @NonNull ConstraintLayout extraConstraint,
      @NonNull MTextView textHint, @NonNull LayoutMineFmOrderBinding orderBinding,
      @NonNull LinearLayout extraLinear2, @NonNull TextView labelOrder,
      @NonNull RecyclerView recyclerOrders,
      @NonNull LayoutFmMineHeaderFunctionBinding headerFunctionBinding, @NonNull View dividerBottom,
      @NonNull Space spaceSpacer, @NonNull ImageView imageFloat,
      @NonNull ConstraintLayout constraintFooter, @NonNull TextView textFooter) {
    // Fields are final and assigned once here, so the binding never points at different views
    // later.
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageSettings = imageSettings;
    this.shadowCard = shadowCard;
    this.titleText = titleText;
    this.imageAvatar = imageAvatar;
    this.imageBadge = imageBadge;
    this.bannerTitle = bannerTitle;
    this.imageArrow = imageArrow;
    this.dividerView = dividerView;
    this.shadowOrder = shadowOrder;
    this.recyclerTop = recyclerTop;
    this.recyclerGrid = recyclerGrid;
    this.countText = countText;
    this.imageMessage = imageMessage;
    this.interactiveBinding = interactiveBinding;
    this.labelText = labelText;
    this.imageCoupon = imageCoupon;
    this.imageVip = imageVip;
    this.textBanner = textBanner;
    this.linearBottom = linearBottom;
    this.constraintTop = constraintTop;
    this.imageGift = imageGift;
    this.textSlogan = textSlogan;
    this.appBar = appBar;
    this.imageShare = imageShare;
    this.recyclerFunctions = recyclerFunctions;
    this.homeBanner = homeBanner;
    this.textBannerNotice = textBannerNotice;
    this.linearMiddle = linearMiddle;
    this.textHint = textHint;
    this.orderBinding = orderBinding;
    this.labelOrder = labelOrder;
    this.recyclerOrders = recyclerOrders;
    this.headerFunctionBinding = headerFunctionBinding;
    this.dividerBottom = dividerBottom;
    this.spaceSpacer = spaceSpacer;
    this.imageFloat = imageFloat;
    this.constraintFooter = constraintFooter;
    this.textFooter = textFooter;
  }

  /**
   * Returns the FrameLayout passed to bind, which is the root of the inflated layout, never the
   * parent it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce LayoutParams for,
   * and the view is left detached.
   */
  @NonNull
  public static FmMineRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies LayoutParams for the root during inflation; attaching is done
   * separately and only when attachToParent is true.
   */
  @NonNull
  public static FmMineRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true it would return
    // parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fm_mine_refactor, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if a required view is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  /**
   * Resolves every required view among rootView's descendants and either returns a complete
   * binding or throws; nothing is returned half-filled.
   */
  @NonNull
  public static FmMineRefactorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order; when several views are absent, only the earliest one in
      // the sequence is named in the exception.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_settings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.shadow_card;
      ShadowLayout shadowCard = ViewBindings.findChildViewById(rootView, id);
      if (shadowCard == null) {
        break missingId;
      }

      id = R.id.extra_container_1;
      LinearLayout extraLinear = ViewBindings.findChildViewById(rootView, id);
      if (extraLinear == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_badge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.banner_title;
      MTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.extra_container_2;
      LinearLayout extraLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLinear1 == null) {
        break missingId;
      }

      id = R.id.shadow_order;
      ShadowLayout shadowOrder = ViewBindings.findChildViewById(rootView, id);
      if (shadowOrder == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.recycler_grid;
      MRecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      // Located as a plain View; its concrete type is left to the nested binding.
      id = R.id.interactive_binding;
      View interactiveView = ViewBindings.findChildViewById(rootView, id);
      if (interactiveView == null) {
        break missingId;
      }
      // Built only after the lookup succeeded, so the nested bind never receives null.
      LayoutMineInteractiveBinding interactiveBinding = LayoutMineInteractiveBinding.bind(interactiveView);

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.extra_container_3;
      CoordinatorLayout extraCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (extraCoordinator == null) {
        break missingId;
      }

      id = R.id.image_coupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.text_banner;
      TextBannerView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.text_slogan;
      MTextView textSlogan = ViewBindings.findChildViewById(rootView, id);
      if (textSlogan == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.recycler_functions;
      MRecyclerView recyclerFunctions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunctions == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.text_banner_notice;
      TextBannerView textBannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (textBannerNotice == null) {
        break missingId;
      }

      id = R.id.linear_middle;
      LinearLayout linearMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddle == null) {
        break missingId;
      }

      id = R.id.extra_container_4;
      ConstraintLayout extraConstraint = ViewBindings.findChildViewById(rootView, id);
      if (extraConstraint == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // Same pattern as interactiveBinding: found as a plain View, then wrapped by its own
      // binding.
      id = R.id.order_binding;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      LayoutMineFmOrderBinding orderBinding = LayoutMineFmOrderBinding.bind(orderView);

      id = R.id.extra_container_5;
      LinearLayout extraLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (extraLinear2 == null) {
        break missingId;
      }

      id = R.id.label_order;
      TextView labelOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelOrder == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      // Same pattern again: plain View lookup first, nested binding second.
      id = R.id.header_function_binding;
      View headerFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (headerFunctionView == null) {
        break missingId;
      }
      LayoutFmMineHeaderFunctionBinding headerFunctionBinding = LayoutFmMineHeaderFunctionBinding.bind(headerFunctionView);

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.space_spacer;
      Space spaceSpacer = ViewBindings.findChildViewById(rootView, id);
      if (spaceSpacer == null) {
        break missingId;
      }

      id = R.id.image_float;
      ImageView imageFloat = ViewBindings.findChildViewById(rootView, id);
      if (imageFloat == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      // The FrameLayout cast is only checked here, after all lookups; a root of another type
      // passes every lookup and then throws ClassCastException.
      return new FmMineRefactorBinding((FrameLayout) rootView, imageBack, imageSettings, shadowCard,
          extraLinear, titleText, imageAvatar, imageBadge, bannerTitle, imageArrow, dividerView,
          extraLinear1, shadowOrder, recyclerTop, recyclerGrid, countText, imageMessage,
          interactiveBinding, labelText, extraCoordinator, imageCoupon, imageVip, textBanner,
          linearBottom, constraintTop, imageGift, textSlogan, appBar, imageShare, recyclerFunctions,
          homeBanner, textBannerNotice, linearMiddle, extraConstraint, textHint, orderBinding,
          extraLinear2, labelOrder, recyclerOrders, headerFunctionBinding, dividerBottom, spaceSpacer,
          imageFloat, constraintFooter, textFooter);
    }
    // Reached only through a break, since the complete path returns inside the block.
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException for
    // an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the failing id is
    // readable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
