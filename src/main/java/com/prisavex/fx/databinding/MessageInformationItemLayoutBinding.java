/*
 * Wraps an ExposureLinearLayout root in a mutable public field that callers assign; getRoot
 * returns it as is, null until assigned.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wp.exposure.view.ExposureLinearLayout;

public final class MessageInformationItemLayoutBinding implements ViewBinding {
  @NonNull
  public ExposureLinearLayout rootView;

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }
}
