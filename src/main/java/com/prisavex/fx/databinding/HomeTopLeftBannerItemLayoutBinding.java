/*
 * Wraps the home_top_left_banner_item_layout tree, a ConstraintLayout root with one ImageView
 * found under the ID image. inflate creates the tree and always finishes in bind. bind either
 * returns the binding or throws with the resource name of the image ID when that view cannot be
 * found.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class HomeTopLeftBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public HomeTopLeftBannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopLeftBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps the parent's layout params on
    // the root; a null parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.home_top_left_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopLeftBannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // The cast assumes the layout's root element is a ConstraintLayout; any other type fails
      // with a ClassCastException, not the missing-view error.
      return new HomeTopLeftBannerItemLayoutBinding((ConstraintLayout) rootView, image, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
