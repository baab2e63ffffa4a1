/*
 * Wraps an already inflated view tree whose root is a ShadowLayout and exposes eleven of its
 * descendants as typed final fields. The class does not inflate anything itself, so the caller
 * hands the root to bind. bind looks up each child by resource id in a fixed order and, when all
 * are found, passes them to the constructor in parameter order. getRoot returns the same
 * ShadowLayout that bind cast from its argument.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ShadowLayout;

public final class LayoutMineInteractiveBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final LinearLayout exchangeCouponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout interactiveContainer;

  @NonNull
  public final ImageView leftInteractiveIv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final FrameLayout interactiveBg;

  @NonNull
  public final ImageView rightInteractiveIv;

  @NonNull
  public final LinearLayout myCouponLayout;

  @NonNull
  public final LinearLayout myPointLayout;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final ImageView walletIv;

  /**
   * Only stores references, with no lookups or null checks, so bind is what guarantees each
   * argument was found. Three TextView and three ImageView parameters are interleaved here, and
   * swapping two of the same type would still compile.
   */
  public LayoutMineInteractiveBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout exchangeCouponLayout, @NonNull TextView couponTv,
      @NonNull LinearLayout interactiveContainer, @NonNull ImageView leftInteractiveIv,
      @NonNull TextView pointTv, @NonNull FrameLayout interactiveBg,
      @NonNull ImageView rightInteractiveIv, @NonNull LinearLayout myCouponLayout,
      @NonNull LinearLayout myPointLayout, @NonNull TextView walletTv,
      @NonNull ImageView walletIv) {
    this.rootView = rootView;
    this.exchangeCouponLayout = exchangeCouponLayout;
    this.couponTv = couponTv;
    this.interactiveContainer = interactiveContainer;
    this.leftInteractiveIv = leftInteractiveIv;
    this.pointTv = pointTv;
    this.interactiveBg = interactiveBg;
    this.rightInteractiveIv = rightInteractiveIv;
    this.myCouponLayout = myCouponLayout;
    this.myPointLayout = myPointLayout;
    this.walletTv = walletTv;
    this.walletIv = walletIv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineInteractiveBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // The block has no other exit besides the return at its end, so reaching the code below always
    // means a view was missing.
    missingId: {
      // Field names do not match the ids they are read from. For example, exchangeCouponLayout
      // comes from bottom_layout and couponTv from inviteNum, so renaming an id in the layout
      // means changing the matching line here.
      id = R.id.bottom_layout;
      LinearLayout exchangeCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCouponLayout == null) {
        break missingId;
      }

      id = R.id.inviteNum;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.linearCenter;
      LinearLayout interactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactiveContainer == null) {
        break missingId;
      }

      id = R.id.operateTag;
      ImageView leftInteractiveIv = ViewBindings.findChildViewById(rootView, id);
      if (leftInteractiveIv == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout interactiveBg = ViewBindings.findChildViewById(rootView, id);
      if (interactiveBg == null) {
        break missingId;
      }

      id = R.id.ticketTag;
      ImageView rightInteractiveIv = ViewBindings.findChildViewById(rootView, id);
      if (rightInteractiveIv == null) {
        break missingId;
      }

      id = R.id.my_coupon_layout;
      LinearLayout myCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCouponLayout == null) {
        break missingId;
      }

      id = R.id.my_point_layout;
      LinearLayout myPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPointLayout == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.right_interactive;
      ImageView walletIv = ViewBindings.findChildViewById(rootView, id);
      if (walletIv == null) {
        break missingId;
      }

      // The cast to ShadowLayout throws ClassCastException if the root is another view type, and
      // it runs only after all eleven children were found.
      return new LayoutMineInteractiveBinding((ShadowLayout) rootView, exchangeCouponLayout, couponTv,
          interactiveContainer, leftInteractiveIv, pointTv, interactiveBg, rightInteractiveIv, myCouponLayout,
          myPointLayout, walletTv, walletIv);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form, so a
    // missing point_text view yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
