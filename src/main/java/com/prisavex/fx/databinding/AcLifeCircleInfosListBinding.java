/*
 * Binds a FrameLayout-rooted layout holding a RecyclerView, a LinearLayout, an ImageView and a
 * SwipeRefreshLayoutCompat. The inflate overloads inflate R.layout.ac_life_circle_infos_list and
 * pass the root to bind. bind resolves the four children by ID, casts the root and builds the
 * holder with final fields. If any child is not found, binding stops with a NullPointerException
 * that names the resource.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.SwipeRefreshLayoutCompat;

public final class AcLifeCircleInfosListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwipeRefreshLayoutCompat swipeRefreshLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * imageView precedes swipeRefreshLayout in this signature although the fields are declared the
   * other way round, so positional callers follow the parameter order.
   */
  public AcLifeCircleInfosListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout layout,
      @NonNull ImageView imageView, @NonNull SwipeRefreshLayoutCompat swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.layout = layout;
    this.imageView = imageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLifeCircleInfosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLifeCircleInfosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the addView below; parent only lends layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_life_circle_infos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLifeCircleInfosListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run recycler_view, layout, image_view, swipe_refresh_layout; for example, with both
    // image_view and swipe_refresh_layout missing, only image_view is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayoutCompat swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AcLifeCircleInfosListBinding((FrameLayout) rootView, recyclerView, layout,
          imageView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
