/*
 * Binds the ac_notify_manage layout to an object whose public fields expose the icon, badge and
 * titleText views and the LinearLayout root. inflate creates the layout and hands its root to
 * bind. bind requires nine ids in turn and throws a NullPointerException naming the first one that
 * is missing. Only after all nine are found does it call the constructor.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class AcNotifyManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView titleText;

  public AcNotifyManageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mobileLay,
      @NonNull MTextView mobileLink, @NonNull RelativeLayout emailLay, @NonNull MTextView emailLink,
      @NonNull RelativeLayout messageLay, @NonNull MTextView messageLink,
      @NonNull ImageView icon, @NonNull ImageView badge, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNotifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNotifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_notify_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNotifyManageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the listed order and id tracks the current one, so a layout missing both
    // emailLay and badge reports emailLay, the earlier check.
    missingId: {
      // mobileLay through messageLink have no fields but are checked like the rest, so each of
      // these six ids must stay in the layout or bind throws.
      id = R.id.mobileLay;
      RelativeLayout mobileLay = ViewBindings.findChildViewById(rootView, id);
      if (mobileLay == null) {
        break missingId;
      }

      id = R.id.mobileLink;
      MTextView mobileLink = ViewBindings.findChildViewById(rootView, id);
      if (mobileLink == null) {
        break missingId;
      }

      id = R.id.emailLay;
      RelativeLayout emailLay = ViewBindings.findChildViewById(rootView, id);
      if (emailLay == null) {
        break missingId;
      }

      id = R.id.emailLink;
      MTextView emailLink = ViewBindings.findChildViewById(rootView, id);
      if (emailLink == null) {
        break missingId;
      }

      id = R.id.messageLay;
      RelativeLayout messageLay = ViewBindings.findChildViewById(rootView, id);
      if (messageLay == null) {
        break missingId;
      }

      id = R.id.messageLink;
      MTextView messageLink = ViewBindings.findChildViewById(rootView, id);
      if (messageLink == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new AcNotifyManageBinding((LinearLayout) rootView, mobileLay, mobileLink, emailLay,
          emailLink, messageLay, messageLink, icon, badge, titleText);
    }
    // Converts the id held at the break into its resource name for the message, for instance a
    // name ending in id/badge when only badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
