/*
 * Binds the views of the item_urban_micro_vacation_layout resource to typed fields, so callers can
 * use them without looking them up. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree that was inflated elsewhere. It finds each required
 * child by id and builds a holder whose fields are all final. The root must be a ConstraintLayout.
 * getRoot and the itemBrandRecommendationIconLayout field return the same root object.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemUrbanMicroVacationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ShapeableImageView itemBrandRecommendationIcon;

  @NonNull
  public final ConstraintLayout itemBrandRecommendationIconLayout;

  @NonNull
  public final MTextView itemHomeHolidayETitle;

  @NonNull
  public final TextView itemHomeHolidaySubTitle;

  @NonNull
  public final MTextView itemHomeHolidayTitle;

  private ItemUrbanMicroVacationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull ShapeableImageView itemBrandRecommendationIcon,
      @NonNull ConstraintLayout itemBrandRecommendationIconLayout,
      @NonNull MTextView itemHomeHolidayETitle, @NonNull TextView itemHomeHolidaySubTitle,
      @NonNull MTextView itemHomeHolidayTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.itemBrandRecommendationIcon = itemBrandRecommendationIcon;
    this.itemBrandRecommendationIconLayout = itemBrandRecommendationIconLayout;
    this.itemHomeHolidayETitle = itemHomeHolidayETitle;
    this.itemHomeHolidaySubTitle = itemHomeHolidaySubTitle;
    this.itemHomeHolidayTitle = itemHomeHolidayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrbanMicroVacationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrbanMicroVacationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it from the XML. The
    // view is attached in a separate step after inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_urban_micro_vacation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrbanMicroVacationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id holding the first required child that was not found, and the children
    // after it are not searched.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.item_brand_recommendation_icon;
      ShapeableImageView itemBrandRecommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandRecommendationIcon == null) {
        break missingId;
      }

      // This is not a lookup: the field is the root itself, cast, so it is the same object that
      // getRoot returns.
      ConstraintLayout itemBrandRecommendationIconLayout = (ConstraintLayout) rootView;

      id = R.id.item_home_holiday_e_title;
      MTextView itemHomeHolidayETitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHolidayETitle == null) {
        break missingId;
      }

      id = R.id.item_home_holiday_sub_title;
      TextView itemHomeHolidaySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHolidaySubTitle == null) {
        break missingId;
      }

      id = R.id.item_home_holiday_title;
      MTextView itemHomeHolidayTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHolidayTitle == null) {
        break missingId;
      }

      return new ItemUrbanMicroVacationLayoutBinding((ConstraintLayout) rootView, guide,
          itemBrandRecommendationIcon, itemBrandRecommendationIconLayout, itemHomeHolidayETitle,
          itemHomeHolidaySubTitle, itemHomeHolidayTitle);
    }
    // Turns the numeric id into its resource name and reports it as a NullPointerException. For
    // example, if guide is absent, the first check breaks with id still set to R.id.guide, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
