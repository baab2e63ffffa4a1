/*
 * Binds the views of the ac_my_wallet layout to typed public fields, so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that carries its resource name. When every view is found, bind
 * passes them all to the constructor, and getRoot returns the LinearLayout root that bind was
 * given. bind requires more ids than the binding exposes as fields, so each looked-up id must
 * exist in the layout even when no field refers to it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.prisavex.fx.widget.MTextView;

/**
 * Holds final references to the views under one inflated ac_my_wallet root; instances come from
 * inflate or bind, and every field is set once in the constructor and never reassigned.
 */
public final class AcMyWalletBinding implements ViewBinding {
  /**
   * The layout's root, which must be a LinearLayout because bind casts the view it is given;
   * getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout groupHeaderLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RecyclerView walletCurrencyList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final MTextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView txtBalanceHint;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Does no null checks of its own; bind calls it only after every lookup succeeded, so anyone
   * calling it directly must supply non-null views in exactly the order bind uses, since many
   * parameters share the type TextView or RecyclerView and a swap would still compile.
   */
  public AcMyWalletBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout groupHeaderLayout, @NonNull RecyclerView recordList,
      @NonNull RecyclerView walletCurrencyList, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView currencyList, @NonNull MTextView amountText,
      @NonNull TextView labelText, @NonNull ImageView backBtn,
      @NonNull TextView balanceValueText, @NonNull TextView currencyText,
      @NonNull RecyclerView orderList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CustomizeNestedScrollView scrollView, @NonNull TextView detailText,
      @NonNull TextView walletText, @NonNull TextView txtBalanceHint,
      @NonNull ConstraintLayout footerLayout, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.groupHeaderLayout = groupHeaderLayout;
    this.recordList = recordList;
    this.walletCurrencyList = walletCurrencyList;
    this.emptyLayout = emptyLayout;
    this.currencyList = currencyList;
    this.amountText = amountText;
    this.labelText = labelText;
    this.currencyText = currencyText;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.detailText = detailText;
    this.walletText = walletText;
    this.txtBalanceHint = txtBalanceHint;
    this.bottomLayout = bottomLayout;
  }

  /**
   * For instances built by bind this is the same view that was passed in, so adding it to a
   * container shows the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static AcMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; with
    // true it would return parent, and bind would then search and cast the wrong view. A non-null
    // parent still lets the inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.ac_my_wallet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds an ac_my_wallet hierarchy; each lookup uses
   * ViewBindings.findChildViewById, which searches rootView's descendants by id.
   */
  @NonNull
  public static AcMyWalletBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id of the first view not
    // found, and later views are never examined. For example, if appBar and subtitleText are found
    // but titleText is not, id equals R.id.titleText when control leaves the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // subtitleText is required here although no field holds it; the same holds below for
      // backBtn, balanceValueText, scrollView and footerLayout, so removing any of these ids from
      // the layout still makes bind throw.
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.groupHeaderLayout;
      ConstraintLayout groupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderLayout == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.walletCurrencyList;
      RecyclerView walletCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrencyList == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.currencyList;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.amountText;
      MTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balanceValueText;
      TextView balanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (balanceValueText == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomizeNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.walletText;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.txtBalanceHint;
      TextView txtBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceHint == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new AcMyWalletBinding((LinearLayout) rootView, appBar, subtitleText, titleText,
          contentLayout, headerLayout, groupHeaderLayout, recordList, walletCurrencyList,
          emptyLayout, currencyList, amountText, labelText, backBtn, balanceValueText,
          currencyText, orderList, refreshLayout, scrollView, detailText, walletText,
          txtBalanceHint, footerLayout, bottomLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, such
    // as one ending in id/titleText, so the message identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return, so callers get an exception rather
    // than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
