/*
 * Wraps an ExposureCardView root held in a public mutable field; callers assign it, and getRoot
 * returns it unchanged, null until then.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavex.fx.activity.message.widget.ExposureCardView;

public final class MessageOrderNotificationListItemBinding implements ViewBinding {
  @NonNull
  public ExposureCardView rootView;

  @Override
  @NonNull
  public ExposureCardView getRoot() {
    return rootView;
  }
}
