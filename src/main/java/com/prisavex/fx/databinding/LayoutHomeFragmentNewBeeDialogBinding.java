/*
 * Binds the three image views of the layout_home_fragment_new_bee_dialog resource into a holder
 * whose root is a ConstraintLayout. Inflation passes the tree to bind, which looks up brandImg,
 * closeButton and signImg in that order. bind stops with an exception at the first one that is
 * absent.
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

public final class LayoutHomeFragmentNewBeeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView signImg;

  private LayoutHomeFragmentNewBeeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImg, @NonNull ImageView closeButton, @NonNull ImageView signImg) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.closeButton = closeButton;
    this.signImg = signImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFragmentNewBeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentNewBeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The explicit addView
    // below does the attaching, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.layout_home_fragment_new_bee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFragmentNewBeeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Because id is reassigned just
    // before each search, it still holds the missing view's id when control reaches the throw.
    missingId: {
      id = R.id.brandImg;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.signImg;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new LayoutHomeFragmentNewBeeDialogBinding((ConstraintLayout) rootView, brandImg,
          closeButton, signImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
