/*
 * Gives typed access to the views of the ac_bind_phone layout, including two EditText inputs and a
 * CountdownTextView. inflate produces the view tree and calls bind, which resolves each child id
 * in turn. bind then constructs the binding only when all of them exist, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CountdownTextView;

public final class AcBindPhoneBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CountdownTextView timerView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  /**
   * Stores the given views unchanged; bind calls it only with non-null lookups.
   */
  public AcBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView closeView, @NonNull TextView titleView,
      @NonNull CountdownTextView timerView, @NonNull TextView tipView,
      @NonNull EditText phoneInput, @NonNull EditText codeInput) {
    this.rootView = rootView;
    this.backView = backView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.timerView = timerView;
    this.tipView = tipView;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not the parent.
    // The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.ac_bind_phone, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each search, a break leaves id naming the failed lookup. For
    // example, if timer_view is absent, the lookups for back_view, close_view and title_view
    // succeed first, and the error names timer_view.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.timer_view;
      CountdownTextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes a LinearLayout root and
      // throws ClassCastException for any other type.
      return new AcBindPhoneBinding((LinearLayout) rootView, backView, closeView, titleView,
          timerView, tipView, phoneInput, codeInput);
    }
    // Converts the failed id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
