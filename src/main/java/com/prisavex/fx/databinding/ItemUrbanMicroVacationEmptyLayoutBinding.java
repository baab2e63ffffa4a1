/*
 * Binds an inflated item_urban_micro_vacation_empty_layout tree, keeping its ConstraintLayout root
 * and three named child views, each typed as plain View. Either inflate overload builds the tree
 * and passes it to bind, which either returns a full binding or throws naming the first child it
 * could not find.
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

public final class ItemUrbanMicroVacationEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class with this ID is accepted without a type mismatch.
   */
  @NonNull
  public final View urbanMicroVacationBannerEmpty;

  @NonNull
  public final View urbanMicroVacationBannerSubTitleEmpty;

  @NonNull
  public final View urbanMicroVacationBannerTitle;

  private ItemUrbanMicroVacationEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View urbanMicroVacationBannerEmpty,
      @NonNull View urbanMicroVacationBannerSubTitleEmpty,
      @NonNull View urbanMicroVacationBannerTitle) {
    this.rootView = rootView;
    this.urbanMicroVacationBannerEmpty = urbanMicroVacationBannerEmpty;
    this.urbanMicroVacationBannerSubTitleEmpty = urbanMicroVacationBannerSubTitleEmpty;
    this.urbanMicroVacationBannerTitle = urbanMicroVacationBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrbanMicroVacationEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrbanMicroVacationEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_urban_micro_vacation_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrbanMicroVacationEmptyLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break it names the missing child.
    int id;
    // The first null lookup breaks out of this block; for example, a missing
    // urban_micro_vacation_banner_sub_title_empty ends the search before
    // urban_micro_vacation_banner_title is checked.
    missingId: {
      id = R.id.urban_micro_vacation_banner_empty;
      View urbanMicroVacationBannerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerEmpty == null) {
        break missingId;
      }

      id = R.id.urban_micro_vacation_banner_sub_title_empty;
      View urbanMicroVacationBannerSubTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerSubTitleEmpty == null) {
        break missingId;
      }

      id = R.id.urban_micro_vacation_banner_title;
      View urbanMicroVacationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (urbanMicroVacationBannerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root isn't a ConstraintLayout.
      return new ItemUrbanMicroVacationEmptyLayoutBinding((ConstraintLayout) rootView,
          urbanMicroVacationBannerEmpty, urbanMicroVacationBannerSubTitleEmpty,
          urbanMicroVacationBannerTitle);
    }
    // Converts the failing ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
