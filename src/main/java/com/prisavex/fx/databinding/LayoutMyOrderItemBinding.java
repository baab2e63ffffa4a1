/*
 * Binds an order row whose root is a LinearLayout and exposes fifteen of its descendants, among
 * them an OrderGoodsView, a ShadowLayout and three MTextView fields. inflate builds the tree from
 * layout_my_order_item and calls bind. bind checks sixteen child ids one after another and stops
 * at the first absent one by throwing with that id's resource name. Once all are found, bind casts
 * the root and passes every view to the constructor, which keeps all but one.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

import com.prisavex.fx.activity.mine.order.ui.OrderGoodsView;
import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ShadowLayout;

public final class LayoutMyOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final OrderGoodsView goodsView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ShadowLayout shadowBg;

  @NonNull
  public final MTextView leftCancel;

  @NonNull
  public final MTextView leftConfirm;

  @NonNull
  public final MTextView rightAction;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalWrap;

  // leftShenhe is looked up but not kept.
  public LayoutMyOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull OrderGoodsView goodsView,
      @NonNull TextView noteText, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout actionLayout, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull ShadowLayout shadowBg,
      @NonNull MTextView leftCancel, @NonNull MTextView leftConfirm, @NonNull MTextView leftShenhe,
      @NonNull MTextView rightAction, @NonNull TextView titleText, @NonNull TextView time,
      @NonNull LinearLayout totalLayout, @NonNull TextView totalWrap) {
    // Only copies references. With seventeen parameters, many of them TextView or MTextView side
    // by side, an argument out of place still compiles and binds the wrong view, so direct callers
    // must match this list exactly.
    this.rootView = rootView;
    this.countText = countText;
    this.goodsView = goodsView;
    this.noteText = noteText;
    this.detailLayout = detailLayout;
    this.actionLayout = actionLayout;
    this.priceText = priceText;
    this.statusText = statusText;
    this.shadowBg = shadowBg;
    this.leftCancel = leftCancel;
    this.leftConfirm = leftConfirm;
    this.rightAction = rightAction;
    this.titleText = titleText;
    this.time = time;
    this.totalLayout = totalLayout;
    this.totalWrap = totalWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can supply layout params, and attaches through
    // addView only when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are absent, the message always names
      // the earliest one in this sequence.
      id = R.id.countTextLayoutMyOrderItem;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.goods_view;
      OrderGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.noteTextLayoutMyOrderItem;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // From here, field names and ids diverge: actionLayout is read from notice_layout, priceText
      // from notice_tv, statusText from order_button and shadowBg from order_item_layout.
      id = R.id.notice_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.order_button;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.order_item_layout;
      ShadowLayout shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      // The three kept MTextView fields come from price, price_description and shop_name. The
      // found view is cast to the local variable's type, so a view of another class under that id
      // throws ClassCastException instead of yielding null.
      id = R.id.price;
      MTextView leftCancel = ViewBindings.findChildViewById(rootView, id);
      if (leftCancel == null) {
        break missingId;
      }

      id = R.id.price_description;
      MTextView leftConfirm = ViewBindings.findChildViewById(rootView, id);
      if (leftConfirm == null) {
        break missingId;
      }

      id = R.id.price_tag;
      MTextView leftShenhe = ViewBindings.findChildViewById(rootView, id);
      if (leftShenhe == null) {
        break missingId;
      }

      id = R.id.shop_name;
      MTextView rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      // titleText, totalLayout and totalWrap are read from status_name, time_layout and time_tips,
      // while time matches its id's name.
      id = R.id.status_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.time_tips;
      TextView totalWrap = ViewBindings.findChildViewById(rootView, id);
      if (totalWrap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed. leftShenhe takes
      // its own constructor slot between leftConfirm and rightAction.
      return new LayoutMyOrderItemBinding((LinearLayout) rootView, countText, goodsView,
          noteText, detailLayout, actionLayout, priceText, statusText, shadowBg, leftCancel,
          leftConfirm, leftShenhe, rightAction, titleText, time, totalLayout, totalWrap);
    }
    // For example, with notice_tv absent, the first five lookups succeed and the sixth breaks out
    // with id set to notice_tv. The message is then the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
