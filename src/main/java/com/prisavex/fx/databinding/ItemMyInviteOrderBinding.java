/*
 * Holds an LCardView root in a public, non-final field; getRoot returns that field's current
 * value.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import www.linwg.org.lib.LCardView;

public final class ItemMyInviteOrderBinding implements ViewBinding {
  @NonNull
  public LCardView rootView;

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }
}
