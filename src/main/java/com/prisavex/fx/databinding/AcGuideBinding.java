/*
 * Binds a RelativeLayout-rooted layout holding a LinearLayout and a CustomVideoView. The inflate
 * overloads inflate R.layout.ac_guide and pass the root to bind. bind looks both children up by
 * ID, casts the root and stores all three views in final fields. If either child is absent, a
 * NullPointerException names its resource.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomVideoView;

public final class AcGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomVideoView videoView;

  public AcGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.layout = layout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters only; the explicit
    // addView below does the attaching, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.ac_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGuideBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // layout is checked before video_view, so when both are missing the error names layout.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new AcGuideBinding((RelativeLayout) rootView, layout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
