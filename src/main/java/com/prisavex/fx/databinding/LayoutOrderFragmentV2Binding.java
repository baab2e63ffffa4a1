/*
 * Inflates and binds the order fragment layout: a LinearLayout root containing a title TextView, a
 * header LinearLayout, a FrameLayout, two RecyclerViews, a plain divider View, a
 * SmartRefreshLayout and a CustomizeNestedScrollView. inflate builds the tree from
 * layout_order_fragment_v2 and delegates to bind. bind resolves all eight children by id in a
 * fixed order and throws on the first one that is absent. The resulting binding exposes every
 * resolved view through final fields.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomizeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutOrderFragmentV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomizeNestedScrollView scrollView;

  public LayoutOrderFragmentV2Binding(@NonNull LinearLayout rootLayout,
      @NonNull TextView titleView, @NonNull LinearLayout headerLayout,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView firstRecyclerView,
      @NonNull View divider, @NonNull RecyclerView secondRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomizeNestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.frameContainer = frameContainer;
    this.firstRecyclerView = firstRecyclerView;
    this.divider = divider;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutOrderFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout's own root rather than parent, and
    // that root is what bind expects; parent only supplies layout params, and attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.layout_order_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderFragmentV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // titleView is the child with id messageView, and headerLayout is the one with
      // emptyLayoutLayoutMyLifeCircleListFragment; field names and ids differ, so match them by id
      // when editing the XML.
      id = R.id.messageView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.emptyLayoutLayoutMyLifeCircleListFragment;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      // divider is typed as a plain View, so a widget of any class with this id satisfies the
      // lookup.
      id = R.id.recommend_shadow;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      CustomizeNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new LayoutOrderFragmentV2Binding((LinearLayout) rootView, titleView, headerLayout,
          frameContainer, firstRecyclerView, divider, secondRecyclerView, refreshLayout,
          scrollView);
    }
    // id holds the resource id of the lookup that failed; for example, if recycler is missing
    // after the first five lookups succeed, the message names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
