/*
 * Gives typed access to the views of the order bar. Only bind is offered, so the caller passes a
 * view that is already inflated, such as the root of the included layout. bind looks up fifteen
 * child ids in a fixed order, from the all-orders layout through the four state groups to the
 * banner. The first id not found stops the lookups and becomes an exception naming it; otherwise
 * the private constructor stores every view.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prisavex.fx.widget.homeBanner.Banner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for layout_mine_fm_order, the personal centre's order bar included in fm_mine_refactor:
 * all orders and the four order states, each with its count badge, and the banner of recent
 * orders.
 */
public final class LayoutMineFmOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderAllLayout;

  /**
   * Each of the four order states gets three fields of the same shape: the state's LinearLayout, a
   * FrameLayout for its count and the TextView of the count. The wait, doing and after-sale groups
   * below repeat the unpay group.
   */
  @NonNull
  public final LinearLayout orderUnpayLayout;

  @NonNull
  public final FrameLayout unpayCountLayout;

  @NonNull
  public final TextView unpayCountTv;

  @NonNull
  public final LinearLayout orderWaitLayout;

  @NonNull
  public final FrameLayout waitCountLayout;

  @NonNull
  public final TextView waitCountTv;

  @NonNull
  public final LinearLayout orderDoingLayout;

  @NonNull
  public final FrameLayout doingCountLayout;

  @NonNull
  public final TextView doingCountTv;

  @NonNull
  public final LinearLayout orderAfterSaleLayout;

  @NonNull
  public final FrameLayout afterSaleCountLayout;

  @NonNull
  public final TextView afterSaleCountTv;

  @NonNull
  public final FrameLayout orderBannerLayout;

  @NonNull
  public final Banner orderBanner;

  /**
   * Private: only bind calls it, after all fifteen lookups succeed, so every field is non-null
   * once a binding exists.
   */
  private LayoutMineFmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderAllLayout,
      @NonNull LinearLayout orderUnpayLayout,
      @NonNull FrameLayout unpayCountLayout,
      @NonNull TextView unpayCountTv,
      @NonNull LinearLayout orderWaitLayout,
      @NonNull FrameLayout waitCountLayout,
      @NonNull TextView waitCountTv,
      @NonNull LinearLayout orderDoingLayout,
      @NonNull FrameLayout doingCountLayout,
      @NonNull TextView doingCountTv,
      @NonNull LinearLayout orderAfterSaleLayout,
      @NonNull FrameLayout afterSaleCountLayout,
      @NonNull TextView afterSaleCountTv,
      @NonNull FrameLayout orderBannerLayout,
      @NonNull Banner orderBanner) {
    this.rootView = rootView;
    this.orderAllLayout = orderAllLayout;
    this.orderUnpayLayout = orderUnpayLayout;
    this.unpayCountLayout = unpayCountLayout;
    this.unpayCountTv = unpayCountTv;
    this.orderWaitLayout = orderWaitLayout;
    this.waitCountLayout = waitCountLayout;
    this.waitCountTv = waitCountTv;
    this.orderDoingLayout = orderDoingLayout;
    this.doingCountLayout = doingCountLayout;
    this.doingCountTv = doingCountTv;
    this.orderAfterSaleLayout = orderAfterSaleLayout;
    this.afterSaleCountLayout = afterSaleCountLayout;
    this.afterSaleCountTv = afterSaleCountTv;
    this.orderBannerLayout = orderBannerLayout;
    this.orderBanner = orderBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the order bar's root. Lookups search under it, and a different layout lacks
   * these ids and makes bind throw.
   */
  @NonNull
  public static LayoutMineFmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of the block carries the failing id to
    // the message below.
    missingId: {
      id = R.id.orderAllLayout;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // with this id but another class throws ClassCastException here rather than returning null.
      LinearLayout orderAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAllLayout == null) {
        break missingId;
      }

      id = R.id.orderUnpayLayout;
      LinearLayout orderUnpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderUnpayLayout == null) {
        break missingId;
      }

      id = R.id.unpayCountLayout;
      FrameLayout unpayCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpayCountLayout == null) {
        break missingId;
      }

      id = R.id.unpayCountTv;
      TextView unpayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unpayCountTv == null) {
        break missingId;
      }

      id = R.id.orderWaitLayout;
      LinearLayout orderWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitLayout == null) {
        break missingId;
      }

      id = R.id.waitCountLayout;
      FrameLayout waitCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitCountLayout == null) {
        break missingId;
      }

      id = R.id.waitCountTv;
      TextView waitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (waitCountTv == null) {
        break missingId;
      }

      id = R.id.orderDoingLayout;
      LinearLayout orderDoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDoingLayout == null) {
        break missingId;
      }

      id = R.id.doingCountLayout;
      FrameLayout doingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (doingCountLayout == null) {
        break missingId;
      }

      id = R.id.doingCountTv;
      TextView doingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (doingCountTv == null) {
        break missingId;
      }

      id = R.id.orderAfterSaleLayout;
      LinearLayout orderAfterSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAfterSaleLayout == null) {
        break missingId;
      }

      id = R.id.afterSaleCountLayout;
      FrameLayout afterSaleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleCountLayout == null) {
        break missingId;
      }

      id = R.id.afterSaleCountTv;
      TextView afterSaleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleCountTv == null) {
        break missingId;
      }

      id = R.id.orderBannerLayout;
      FrameLayout orderBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBannerLayout == null) {
        break missingId;
      }

      id = R.id.orderBanner;
      // The banner is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      Banner orderBanner = ViewBindings.findChildViewById(rootView, id);
      if (orderBanner == null) {
        break missingId;
      }

      // Arguments go by position. The five LinearLayouts, five FrameLayouts and four TextViews are
      // interchangeable to the compiler, so swapping two of a kind compiles but binds the wrong
      // view.
      return new LayoutMineFmOrderBinding((LinearLayout) rootView, orderAllLayout, orderUnpayLayout, unpayCountLayout, unpayCountTv, orderWaitLayout, waitCountLayout, waitCountTv, orderDoingLayout, doingCountLayout, doingCountTv, orderAfterSaleLayout, afterSaleCountLayout, afterSaleCountTv, orderBannerLayout, orderBanner);
    }
    // getResourceName turns the failing id into its package:id/name form for the message; the
    // throw is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
