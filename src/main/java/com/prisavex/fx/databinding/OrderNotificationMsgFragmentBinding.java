/*
 * Binds order_notification_msg_fragment, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate creates the view and passes it to bind. bind requires the recyclerView
 * child, casts the root, and builds the binding with the root serving as both rootView and
 * refreshLayout.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderNotificationMsgFragmentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters come as root, list, then refresh layout, which differs from the field declaration
   * order; bind follows this order, and mixing up the two SmartRefreshLayout arguments would still
   * compile.
   */
  public OrderNotificationMsgFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNotificationMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_notification_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotificationMsgFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Looked up as R.id.recyclerView; if it is absent, the exception message names that id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the child is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new OrderNotificationMsgFragmentBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
