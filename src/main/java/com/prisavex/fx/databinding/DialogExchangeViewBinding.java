/*
 * Binds the views of the dialog_exchange_view layout to typed final fields, set once in the
 * constructor. Both inflate overloads end in bind. bind checks each required child ID in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find. The
 * layout's top view must be a NestedScrollView.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class DialogExchangeViewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the same object as rootScrollView, because bind fills it by casting the root view again
   * rather than by looking up a child.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  public DialogExchangeViewBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout headerLayout, @NonNull View dividerView, @NonNull ImageView iconImage,
      @NonNull EditText inputText, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull NestedScrollView contentScrollView) {
    this.rootScrollView = rootScrollView;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.inputText = inputText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentScrollView = contentScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout params from
   * a parent.
   */
  @NonNull
  public static DialogExchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching is done by hand below, and a true
    // flag with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.dialog_exchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; for example, a missing icon_image leaves id at R.id.icon_image.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      return new DialogExchangeViewBinding((NestedScrollView) rootView, bottomLayout, dividerView,
          iconImage, inputText, titleText, subtitleText, contentScrollView);
    }
    // Reached only through a break, so id names a missing view; getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
