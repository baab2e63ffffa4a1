/*
 * Binds the order price-detail layout, rooted in a LinearLayout, to typed fields. Both inflate
 * overloads end in bind; the one-argument form inflates with no parent and no attachment. bind
 * looks up twelve descendants by ID and stops at the first one that is absent. Otherwise it builds
 * the binding, and the constructor keeps nine of those views plus the root as public final fields.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

public final class FragmentHotelOrderToalPriceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cashStart;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final RecyclerView hotelRoomList;

  /**
   * Filled from the view with the contactBroker ID, so that view must be a DrawableTextView in
   * this layout.
   */
  @NonNull
  public final DrawableTextView historyRoom;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView refundTxt;

  @NonNull
  public final TextView refundType;

  @NonNull
  public final ImageView roomStatusImg;

  /**
   * cashText2, refundPriceTxt and roomPriceTxt are accepted but not assigned, so code holding this
   * binding cannot reach them through fields.
   */
  public FragmentHotelOrderToalPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashStart, @NonNull TextView cashText, @NonNull TextView cashText2,
      @NonNull RecyclerView hotelRoomList, @NonNull DrawableTextView historyRoom,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull TextView refundPriceTxt, @NonNull TextView refundTxt, @NonNull TextView refundType,
      @NonNull TextView roomPriceTxt, @NonNull ImageView roomStatusImg) {
    this.rootView = rootView;
    this.cashStart = cashStart;
    this.cashText = cashText;
    this.hotelRoomList = hotelRoomList;
    this.historyRoom = historyRoom;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.refundTxt = refundTxt;
    this.refundType = refundType;
    this.roomStatusImg = roomStatusImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelOrderToalPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's XML layout attributes into
    // LayoutParams; they are only applied once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelOrderToalPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hotel_order_toal_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelOrderToalPriceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A null from any lookup leaves id at that lookup's ID and jumps past the return to the throw,
    // so lookup order decides which missing ID is named.
    missingId: {
      id = R.id.cashStart;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // yields null when no descendant has the ID.
      TextView cashStart = ViewBindings.findChildViewById(rootView, id);
      if (cashStart == null) {
        break missingId;
      }

      id = R.id.cashText;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.cashText2;
      TextView cashText2 = ViewBindings.findChildViewById(rootView, id);
      if (cashText2 == null) {
        break missingId;
      }

      id = R.id.hotelRoomList;
      RecyclerView hotelRoomList = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomList == null) {
        break missingId;
      }

      id = R.id.contactBroker;
      DrawableTextView historyRoom = ViewBindings.findChildViewById(rootView, id);
      if (historyRoom == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.refundPriceTxt;
      TextView refundPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceTxt == null) {
        break missingId;
      }

      // refundTxt, refundType and roomPriceTxt come from the hotelRoom, hotelTime and orderState
      // IDs, which the hotel-order binding also uses for its own text views.
      id = R.id.hotelRoom;
      TextView refundTxt = ViewBindings.findChildViewById(rootView, id);
      if (refundTxt == null) {
        break missingId;
      }

      id = R.id.hotelTime;
      TextView refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView roomPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTxt == null) {
        break missingId;
      }

      id = R.id.roomStatusImg;
      ImageView roomStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (roomStatusImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentHotelOrderToalPriceDetailBinding((LinearLayout) rootView, cashStart,
          cashText, cashText2, hotelRoomList, historyRoom, layout1, layout2, refundPriceTxt,
          refundTxt, refundType, roomPriceTxt, roomStatusImg);
    }
    // The resource name of the last attempted ID becomes the message, for example the cashText2
    // entry if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
