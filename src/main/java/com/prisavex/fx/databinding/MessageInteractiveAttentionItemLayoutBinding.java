/*
 * Holds an ExposureConstraintLayout root in a public non-final field set by callers; getRoot
 * returns whatever it currently holds, including null before assignment.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.message.widget.ExposureConstraintLayout;

public final class MessageInteractiveAttentionItemLayoutBinding implements ViewBinding {
  @NonNull
  public ExposureConstraintLayout rootView;

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }
}
