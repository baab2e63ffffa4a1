/*
 * A ViewBinding over a RelativeLayout; its public rootView field can be reassigned at any time.
 */
package com.prisavex.fx.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FmQualityItemBannerBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
