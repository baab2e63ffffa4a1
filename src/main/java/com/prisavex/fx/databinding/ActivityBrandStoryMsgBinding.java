/*
 * Binds the activity_brand_story_msg layout, whose root is a ConstraintLayout, exposing the root,
 * an image and a text view. inflate creates the tree and hands it to bind, which checks each
 * required child in turn and throws, naming the first one that is absent.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ActivityBrandStoryMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MTextView text;

  /**
   * container is required by bind but not stored, and innerLayout is always the same object as
   * rootView, so both fields point at one layout.
   */
  public ActivityBrandStoryMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout innerLayout,
      @NonNull ImageView image, @NonNull MTextView text) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandStoryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandStoryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_story_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandStoryMsgBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and skips the return. id still holds the last id tried, so the
    // thrown message names exactly the view that was missing.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as innerLayout, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      MTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityBrandStoryMsgBinding((ConstraintLayout) rootView, container, innerLayout,
          image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
