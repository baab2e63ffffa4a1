/*
 * Binds the cs_layout_im_reconnect_dialog layout to a holder exposing two TextViews, cancel and
 * sure, under a LinearLayout root. Both inflate overloads produce the root and pass it to bind.
 * bind looks up the two ids in turn and throws a NullPointerException naming the first one absent.
 * Once built, the holder's views are final public fields.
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

public final class CsLayoutImReconnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  private CsLayoutImReconnectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutImReconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutImReconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params without attaching. attachToParent set to
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cs_layout_im_reconnect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutImReconnectDialogBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked before sure, so when both are missing the error names cancel only.
    missingId: {
      // findChildViewById returns null when the root is not a ViewGroup, so a non-group root
      // surfaces as a missing cancel rather than a cast error.
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }
      TextView sure = ViewBindings.findChildViewById(rootView, R.id.sure);
      if (sure == null) {
        id = R.id.sure;
        break missingId;
      }
      // The root is cast to LinearLayout only after both lookups succeed. A different root type
      // then throws ClassCastException.
      return new CsLayoutImReconnectDialogBinding((LinearLayout) rootView, cancel, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
