/*
 * Presents an ExposureConstraintLayout as a ViewBinding root; getRoot returns the public rootView
 * field, which is not final and gets no value inside this class.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout;

public final class ServiceMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  public ExposureConstraintLayout rootView;

  @NonNull
  @Override
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }
}
