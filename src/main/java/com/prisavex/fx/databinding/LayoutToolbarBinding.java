/*
 * Serves as a view binding whose root is the Toolbar held in the public, non-final rootLayout
 * field.
 */
package com.prisavex.fx.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public Toolbar rootLayout;

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootLayout;
  }
}
