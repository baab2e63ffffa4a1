/*
 * Binds a header row layout to typed views. bind finds the header, container, message and action
 * views under a given root and throws on the first one missing; otherwise it wraps them, with the
 * root, in final fields. The caller must inflate the layout beforehand, and getRoot returns the
 * LinearLayout root.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemSearchNullHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MTextView messageText;

  @NonNull
  public final TextView actionText;

  public ItemSearchNullHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull LinearLayout container, @NonNull MTextView messageText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.container = container;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNullHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Stops at the first absent view in this order. If both container and action_text are missing,
    // only container is reported and action_text is never searched.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message_text;
      MTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a different root type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemSearchNullHeaderBinding((LinearLayout) rootView, headerText, container,
          messageText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
