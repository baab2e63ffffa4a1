/*
 * Connects the activity_customer_management_activity layout to code: inflate builds the tree, bind
 * finds the refresh wrapper, the list and the empty-state text under a FrameLayout root, and the
 * constructor stores all four. A lookup that finds nothing ends bind with an exception naming that
 * view, so no partly filled binding is returned.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for activity_customer_management_activity: the pull-to-refresh customer list and its empty text.
 */
public final class ActivityCustomerManagementActivityBinding implements ViewBinding {
  /**
   * rootView is assignable, so getRoot reflects any later reassignment.
   */
  @NonNull
  public FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView contentLayout;

  @NonNull
  public final TextView emptyLayout;

  public ActivityCustomerManagementActivityBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView contentLayout, @NonNull TextView emptyLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, the root is
    // added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_customer_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run refresh_layout, content_layout, then empty_layout. If the last two are both
    // absent, only content_layout is reported, because the first break ends the search.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RecyclerView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a wrong root type surfaces only after all three
      // children are found.
      return new ActivityCustomerManagementActivityBinding((FrameLayout) rootView, refreshLayout, contentLayout, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
