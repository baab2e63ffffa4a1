/*
 * Binds an already inflated notice layout. bind looks up four required children by id under a
 * ConstraintLayout root and stops at the first one that is absent, naming it in an exception. When
 * all four are found, it hands them and the root to the constructor, whose final fields then
 * expose all five views.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class LayoutNoticeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  public LayoutNoticeViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull ImageView iconView,
      @NonNull LinearLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutNoticeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order, so when several children are absent the error reports only
    // the earliest one in this sequence.
    missingId: {
      // The TextView stored as titleView is the child found under this id.
      id = R.id.layoutNoticeDivider;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageViewLayoutNoticeView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.iconViewLayoutNoticeView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new LayoutNoticeViewBinding((ConstraintLayout) rootView, titleView, messageView,
          iconView, containerLayout);
    }
    // This line is reached only through a break, so id holds the failed lookup's resource id;
    // getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
