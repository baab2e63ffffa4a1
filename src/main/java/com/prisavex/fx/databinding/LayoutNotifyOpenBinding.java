/*
 * Binds an already inflated notify layout by looking up four required children by id beneath a
 * ConstraintLayout root and passing them to the constructor. The constructor keeps three of those
 * children, plus the root, in final fields. A missing child aborts bind with an exception that
 * names its resource.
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

public final class LayoutNotifyOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Arguments are matched by position: bind passes the view found under layoutNoticeDivider as
   * extraTextView, which is not stored, and the view under messageViewLayoutNoticeView as
   * titleView.
   */
  public LayoutNotifyOpenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView extraTextView, @NonNull TextView titleView, @NonNull ImageView iconView,
      @NonNull LinearLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutNotifyOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first null lookup breaks out with id still set to that child's id, and the code after
    // the block turns that id into the error message.
    missingId: {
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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutNotifyOpenBinding((ConstraintLayout) rootView, titleView, messageView,
          iconView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
