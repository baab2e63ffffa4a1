/*
 * Inflates or binds a disabled-content screen: a LinearLayout root with a message TextView and a
 * back ImageView. The inflate overloads inflate layout_disabled_content, add the root to the
 * parent only when asked, and then hand it to bind. bind requires messageView and backButton under
 * the root and throws a NullPointerException naming whichever is missing first. The constructor
 * takes the message before the back button.
 */
package com.prisavex.fx.databinding;

import com.prisavex.fx.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDisabledContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView messageView;

  public LayoutDisabledContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisabledContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisabledContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout params; attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_disabled_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisabledContentBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.backButton;

      ImageView backButton = ViewBindings.findChildViewById(rootView, id);

      if (backButton == null) {

        break missingId;

      }


      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutDisabledContentBinding((LinearLayout) rootView, messageView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
