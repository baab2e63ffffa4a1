/*
 * Wraps an inflated message information item, whose root is an ExposureConstraintLayout, and
 * exposes its child views as final fields so callers need not look them up again. inflate builds
 * the view from message_activity_information_layout and hands it to bind. bind looks up each
 * required child by id in a fixed order and either constructs the binding or throws an exception
 * naming the first id it could not find. The constructor only stores references; all checking
 * happens in bind.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout;
import com.prisavex.fx.widget.MTextView;

public final class MessageActivityInformationLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final MTextView messageText;

  @NonNull
  public final View separatorView;

  /**
   * Same object as rootView: bind passes the cast root for both, so layout changes made through
   * either field affect the one view.
   */
  @NonNull
  public final ExposureConstraintLayout contentLayout;

  public MessageActivityInformationLayoutBinding(@NonNull ExposureConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout container,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull ImageView newImage, @NonNull View indicatorView, @NonNull MTextView messageText,
      @NonNull View separatorView, @NonNull ExposureConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.indicatorView = indicatorView;
    this.messageText = messageText;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params derived from
    // parent without adding it yet; the view is attached by hand only when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_activity_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityInformationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the error names the
      // earliest one; for example, a layout that has every view except newImage and separator_view
      // reports newImage.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleTextMessageActivityInformationLayout;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.timeTextMessageActivityInformationLayout;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.newImage;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.message_text;
      MTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // This line and the constructor's first argument both cast the root, so a root that is not
      // an ExposureConstraintLayout fails with ClassCastException here, after every child has
      // already been found.
      ExposureConstraintLayout contentLayout = (ExposureConstraintLayout) rootView;

      return new MessageActivityInformationLayoutBinding((ExposureConstraintLayout) rootView, icon,
          container, titleText, subtitleText, timeText, newImage, indicatorView, messageText,
          separatorView, contentLayout);
    }
    // Reached only through a break; getResourceName turns the remembered id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
