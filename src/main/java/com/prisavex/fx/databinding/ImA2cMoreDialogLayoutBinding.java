package com.prisavex.fx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public final class ImA2cMoreDialogLayoutBinding implements ViewBinding {
  // Public and not final, so getRoot() returns whatever was last assigned here.
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
