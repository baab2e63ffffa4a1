/*
 * Connects the ac_balance_record layout to typed, final view fields so screens can use them
 * directly. Control runs from inflate to bind, and bind resolves each required child by id in a
 * fixed sequence. Once all are found, bind passes them to the constructor, which stores each one.
 * If any lookup comes back empty, bind throws a NullPointerException carrying the resource name of
 * that id instead of producing a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class AcBalanceRecordBinding implements ViewBinding {
  /**
   * The layout root, which must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView toastContent;

  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final LinearLayout toastView;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout recordView;

  /**
   * Plain assignment of every argument to its matching field. Callers outside bind must provide
   * views from the same layout themselves.
   */
  public AcBalanceRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull LinearLayout balanceLayout, @NonNull LinearLayout balanceView,
      @NonNull ImageView backIcon, @NonNull TextView balanceTitle,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView toastContent, @NonNull LinearLayout toastLayout,
      @NonNull LinearLayout toastView, @NonNull TextView totalPrice,
      @NonNull LinearLayout recordView) {
    this.rootView = rootView;
    this.backText = backText;
    this.balanceLayout = balanceLayout;
    this.balanceView = balanceView;
    this.backIcon = backIcon;
    this.balanceTitle = balanceTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toastContent = toastContent;
    this.toastLayout = toastLayout;
    this.toastView = toastView;
    this.totalPrice = totalPrice;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself, which bind
    // expects. The parent still lets the inflater create layout params for that root.
    View root = inflater.inflate(R.layout.ac_balance_record, parent, false);
    // Attaching happens only after inflation; parent must not be null when this flag is true, or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBalanceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each search, so at a break it still names the failed lookup.
    // For example, if balance_view is missing, the two earlier lookups succeed, the third breaks,
    // and the message reports balance_view.
    missingId: {
      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_view;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toast_content;
      TextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      // This id is written as toastLayout, unlike its snake-case neighbours, and must match the
      // layout exactly for the lookup to succeed.
      id = R.id.toastLayout;
      LinearLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.toast_view;
      LinearLayout toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.record_view;
      LinearLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded. A rootView that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new AcBalanceRecordBinding((LinearLayout) rootView, backText, balanceLayout,
          balanceView, backIcon, balanceTitle, recyclerView, refreshLayout, toastContent,
          toastLayout, toastView, totalPrice, recordView);
    }
    // Builds the readable resource name for the id that ended the block, for use in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
