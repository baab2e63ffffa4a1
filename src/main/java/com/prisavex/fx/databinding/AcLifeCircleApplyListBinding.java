/*
 * Binds a FrameLayout-rooted list layout made of a RecyclerView and a LinearLayout. Both inflate
 * overloads inflate R.layout.ac_life_circle_apply_list and delegate to bind. bind finds
 * recycler_view and then layout by ID, casts the root to FrameLayout and returns the holder. A
 * missing child raises a NullPointerException with its resource name.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class AcLifeCircleApplyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layout;

  public AcLifeCircleApplyListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLifeCircleApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are passed, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLifeCircleApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout parameters; with attachToParent true the
    // root is added explicitly and parent must be non-null.
    View root = inflater.inflate(R.layout.ac_life_circle_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLifeCircleApplyListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // FrameLayout.
      return new AcLifeCircleApplyListBinding((FrameLayout) rootView, recyclerView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
