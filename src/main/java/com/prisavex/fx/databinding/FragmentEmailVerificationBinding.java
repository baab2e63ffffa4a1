/*
 * Binds the fragment_email_verification layout: a divider view, a send-code DrawableTextView, an
 * MTextView title and a ClearEditText email field, all under a LinearLayout root. The
 * three-argument inflate creates the tree and hands it to bind, which resolves the four IDs in
 * order. bind constructs the binding only when all four views exist. The first missing ID aborts
 * the lookup and is reported by resource name in a NullPointerException, so a partly built binding
 * is never returned.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.ClearEditText;
import com.prisavex.fx.widget.MTextView;
import com.tencent.qcloud.xiaozhibo.common.widget.DrawableTextView;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DrawableTextView sendCodeButton;

  @NonNull
  public final MTextView titleText;

  @NonNull
  public final ClearEditText emailInput;

  public FragmentEmailVerificationBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull DrawableTextView sendCodeButton, @NonNull MTextView titleText,
      @NonNull ClearEditText emailInput) {
    this.rootView = rootView;
    this.divider = divider;
    this.sendCodeButton = sendCodeButton;
    this.titleText = titleText;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is
    // passed, and the parent still supplies layout parameters; bind then works on that root.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up; the error path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is fetched as a plain View, so its widget type is not checked here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      DrawableTextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.email_input;
      ClearEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new FragmentEmailVerificationBinding((LinearLayout) rootView, divider, sendCodeButton,
          titleText, emailInput);
    }
    // Reachable only by a break; for example, a layout without email_input yields a message ending
    // in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
