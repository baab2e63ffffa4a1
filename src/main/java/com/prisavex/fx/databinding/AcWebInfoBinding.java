/*
 * Wraps the inflated ac_web_info layout: inflate builds the view tree from the layout resource,
 * bind looks up its required children by id, and the constructor keeps the root and the container
 * frame. Either bind finds every required view or it throws before any binding object exists.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.dialog.loadingdialog.ProLoadingView;

public final class AcWebInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The progress view is passed in so that bind can require it, but no field keeps it; only
   * rootView and container stay reachable.
   */
  public AcWebInfoBinding(@NonNull RelativeLayout rootView,
                          @NonNull ProLoadingView baseProgressbar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebInfoBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. When
    // attaching is asked for, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.ac_web_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_progressbar;
      ProLoadingView baseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (baseProgressbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new AcWebInfoBinding((RelativeLayout) rootView, baseProgressbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
