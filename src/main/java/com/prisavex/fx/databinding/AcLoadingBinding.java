/*
 * Binds a RelativeLayout-rooted loading layout holding three ImageViews, a title TextView and a
 * CustomVideoView. Both inflate overloads inflate R.layout.ac_loading and hand the root to bind.
 * bind finds the five children by ID in a fixed order, casts the root and stores everything in
 * final fields. Binding fails fast with a NullPointerException naming the first child it cannot
 * find.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.CustomVideoView;

public final class AcLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * Parameters follow the field declaration order, and each is stored as given without checks.
   */
  public AcLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView titleTextView,
      @NonNull ImageView thirdImageView, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.titleTextView = titleTextView;
    this.thirdImageView = thirdImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters; attachToParent true then
    // adds the root explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoadingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run first_image_view, second_image_view, title_text_view, third_image_view, then
    // video_view; for example, if only video_view is missing, the four earlier lookups succeed and
    // the error names video_view.
    missingId: {
      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new AcLoadingBinding((RelativeLayout) rootView, firstImageView, secondImageView,
          titleTextView, thirdImageView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
