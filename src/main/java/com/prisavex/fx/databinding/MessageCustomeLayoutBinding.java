/*
 * Gives typed access to the views of a custom message item whose root is an
 * ExposureConstraintLayout. inflate creates the view from message_custome_layout and passes it to
 * bind. bind finds six required children by id, stopping at the first absent one to throw an
 * exception that names it; otherwise it casts the root and builds the binding. The constructor
 * stores what it is given without checks.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout;
import com.prisavex.fx.widget.CircleImageView;

public final class MessageCustomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the root again under a second name; bind supplies the same cast object for both this
   * field and rootView.
   */
  @NonNull
  public final ExposureConstraintLayout contentLayout;

  public MessageCustomeLayoutBinding(@NonNull ExposureConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView titleText,
      @NonNull CircleImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView contentText, @NonNull TextView timeText,
      @NonNull ExposureConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCustomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-derived layout params; the
    // manual addView runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_custome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCustomeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Order fixes which id a failure reports: with both avatar_image and contentText absent, id
      // holds R.id.avatar_image when the block breaks.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleTextMessageCustomeLayout;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.timeTextMessageCustomeLayout;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a wrongly typed root surfaces as
      // ClassCastException rather than as the missing-view error.
      ExposureConstraintLayout contentLayout = (ExposureConstraintLayout) rootView;

      return new MessageCustomeLayoutBinding((ExposureConstraintLayout) rootView, dividerView,
          titleText, avatarImage, nameText, contentText, timeText, contentLayout);
    }
    // id still holds the id of the failed lookup, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
