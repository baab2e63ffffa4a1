/*
 * Binds the hotel-order layout, whose root is a CoordinatorLayout, to typed references. Callers
 * either inflate the layout through inflate, which always ends in bind, or pass an existing view
 * tree straight to bind. bind finds thirteen descendants by resource ID and wraps the
 * order-content subtree in its own nested binding. It then hands everything to the constructor,
 * which keeps the root and that nested binding. If any lookup fails, no binding is built and an
 * exception naming the ID is thrown.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisavex.fx.R;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

public final class FragmentHotelOrderBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built by bind from the view carrying the orderContent ID, so callers reach that block's views
   * through this nested binding.
   */
  @NonNull
  public final HotelOrderContentLayoutBinding orderContent;

  /**
   * Receives every view bind found, in lookup order, but assigns only the root and the nested
   * binding; exposing another view means adding a field and assigning it here.
   */
  public FragmentHotelOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backImg, @NonNull ImageView shareImg,
      @NonNull DrawableTextView contactBroker, @NonNull ConstraintLayout container,
      @NonNull TextView hotelName, @NonNull TextView hotelRoom, @NonNull TextView hotelTime,
      @NonNull TextView orderState, @NonNull HotelOrderContentLayoutBinding orderContent,
      @NonNull Toolbar orderToolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView viewFoot) {
    this.rootView = rootView;
    this.orderContent = orderContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_hotel_order and binds it; with attachToParent true, the new root is added as
   * the last child of parent.
   */
  @NonNull
  public static FragmentHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the view; attaching, if requested, happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_hotel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so control skips the return and reaches the throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.contactBroker;
      DrawableTextView contactBroker = ViewBindings.findChildViewById(rootView, id);
      if (contactBroker == null) {
        break missingId;
      }

      // The container variable is filled from the view whose ID is layout1.
      id = R.id.layout1;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The hotelName variable is filled from the view whose ID is refundPriceTxt, so renaming
      // that ID in the layout changes this lookup.
      id = R.id.refundPriceTxt;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelRoom;
      TextView hotelRoom = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoom == null) {
        break missingId;
      }

      id = R.id.hotelTime;
      TextView hotelTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelTime == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.orderContent;
      View orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }
      // The raw view is swapped for its nested binding here, before orderToolbar and the later IDs
      // are checked.
      HotelOrderContentLayoutBinding binding_orderContent = HotelOrderContentLayoutBinding.bind(orderContent);

      id = R.id.orderToolbar;
      Toolbar orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewFoot;
      TextView viewFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewFoot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a CoordinatorLayout.
      return new FragmentHotelOrderBinding((CoordinatorLayout) rootView, appBar, backImg, shareImg,
          contactBroker, container, hotelName, hotelRoom, hotelTime, orderState,
          binding_orderContent, orderToolbar, toolbarLayout, viewFoot);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
