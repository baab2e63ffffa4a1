/*
 * Binding for the im_a2c_more_dialog_layout dialog. The inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves when asked, and then call bind. bind
 * requires a LinearLayout under button_pannel and a TextView under cancel, and it throws
 * NullPointerException naming the first id that is absent.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for im_a2c_more_dialog_layout: the column the dialog fills with buttons, and its cancel button.
 */
public final class ImA2cMoreDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPannel;

  @NonNull
  public final TextView cancel;

  public ImA2cMoreDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonPannel, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.buttonPannel = buttonPannel;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImA2cMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever adds
    // the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImA2cMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes the layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.im_a2c_more_dialog_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImA2cMoreDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_pannel;
      LinearLayout buttonPannel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPannel == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Any root class other than LinearLayout throws ClassCastException at this cast.
      return new ImA2cMoreDialogLayoutBinding((LinearLayout) rootView, buttonPannel, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
