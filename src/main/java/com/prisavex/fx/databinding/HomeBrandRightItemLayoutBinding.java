/*
 * Binds the home_brand_right_item_layout tree by finding itemTitleTV as label and itemViewLine as
 * divider under a ConstraintLayout root. inflate creates the tree without attaching it, adds it to
 * parent only when attachToParent is true, and passes it to bind, which checks label first and
 * then divider.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

/**
 * Only label and divider are exposed, and both must be present in the layout or bind throws.
 */
public final class HomeBrandRightItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MTextView label;

  @NonNull
  public final View divider;

  public HomeBrandRightItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView label, @NonNull View divider) {
    this.rootView = rootView;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandRightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_brand_right_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBrandRightItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was not
    // found; with itemTitleTV present and itemViewLine absent, the message names itemViewLine.
    missingId: {
      id = R.id.itemTitleTV;
      MTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.itemViewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after both children are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view exception.
      return new HomeBrandRightItemLayoutBinding((ConstraintLayout) rootView, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
