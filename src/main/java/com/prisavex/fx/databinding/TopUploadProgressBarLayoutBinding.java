/*
 * Binds a FrameLayout root from an upload progress layout to its progress bar, title text and icon
 * children so callers can update them directly. Only bind is offered here, so the view tree must
 * already exist before it is called. bind checks each required child in turn and throws a
 * NullPointerException naming the first id not found.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.ugc.widget.FxFillProgressBar;

public final class TopUploadProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FxFillProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  public TopUploadProgressBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FxFillProgressBar progressBar, @NonNull FrameLayout upProgressBar,
      @NonNull TextView titleText, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run progress_bar, title_text, icon_view in that order, and id is set before each one,
   * so the error names whichever lookup failed first.
   */
  @NonNull
  public static TopUploadProgressBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      FxFillProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself stands in as upProgressBar, so there is no lookup and id is unchanged
      // here; the cast throws ClassCastException if the root is not a FrameLayout, before the
      // later lookups run.
      FrameLayout upProgressBar = (FrameLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new TopUploadProgressBarLayoutBinding((FrameLayout) rootView, progressBar,
          upProgressBar, titleText, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
