/*
 * Turns the activity_business_card layout into typed references: inflate creates the view tree,
 * bind finds eleven required children under the root, and the constructor stores them with the
 * root. The lookups run in a fixed order and stop at the first missing view, so a layout lacking
 * several ids reports only the earliest one in that order.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for activity_business_card: an advisor's card (background, avatar, name, introduction, stores)
 * under a title bar that fades in while the card scrolls.
 */
public final class ActivityBusinessCardBinding implements ViewBinding {
  /**
   * Unlike the other fields, rootView is not final, so callers can reassign it and getRoot then
   * returns the new value.
   */
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView businessCardScrollView;

  @NonNull
  public final ImageView businessCardBackground;

  @NonNull
  public final ImageView businessCardAuthorIv;

  @NonNull
  public final TextView businessCardAuthorName;

  @NonNull
  public final TextView businessCardAuthorDes;

  @NonNull
  public final LinearLayout businessCardIntroductionLayout;

  @NonNull
  public final ImageView businessCardIntroductionIcon;

  @NonNull
  public final TextView businessCardIntroduction;

  @NonNull
  public final RecyclerView businessCardLocationList;

  @NonNull
  public final RelativeLayout businessCardToolbar;

  @NonNull
  public final ImageView businessCardBack;

  /**
   * Takes every view already looked up. The constructor does no checks, so callers other than bind
   * must pass the matching views themselves.
   */
  public ActivityBusinessCardBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView businessCardScrollView, @NonNull ImageView businessCardBackground, @NonNull ImageView businessCardAuthorIv, @NonNull TextView businessCardAuthorName, @NonNull TextView businessCardAuthorDes, @NonNull LinearLayout businessCardIntroductionLayout, @NonNull ImageView businessCardIntroductionIcon, @NonNull TextView businessCardIntroduction, @NonNull RecyclerView businessCardLocationList, @NonNull RelativeLayout businessCardToolbar, @NonNull ImageView businessCardBack) {
    this.rootView = rootView;
    this.businessCardScrollView = businessCardScrollView;
    this.businessCardBackground = businessCardBackground;
    this.businessCardAuthorIv = businessCardAuthorIv;
    this.businessCardAuthorName = businessCardAuthorName;
    this.businessCardAuthorDes = businessCardAuthorDes;
    this.businessCardIntroductionLayout = businessCardIntroductionLayout;
    this.businessCardIntroductionIcon = businessCardIntroductionIcon;
    this.businessCardIntroduction = businessCardIntroduction;
    this.businessCardLocationList = businessCardLocationList;
    this.businessCardToolbar = businessCardToolbar;
    this.businessCardBack = businessCardBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a detached tree that gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching, when asked for, is done by hand with
    // addView after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so if the search returns null, the id left in
      // place is the one reported below.
      id = R.id.business_card_scroll_view;
      // findChildViewById searches the root's children and their descendants. The returned view is
      // cast to the declared type at this assignment, so a widget of another type with this id
      // throws ClassCastException.
      NestedScrollView businessCardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (businessCardScrollView == null) {
        break missingId;
      }

      id = R.id.business_card_background;
      ImageView businessCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (businessCardBackground == null) {
        break missingId;
      }

      // Background and avatar are both ImageView, so if the layout swapped their ids, bind would
      // still succeed with the fields reversed.
      id = R.id.business_card_author_iv;
      ImageView businessCardAuthorIv = ViewBindings.findChildViewById(rootView, id);
      if (businessCardAuthorIv == null) {
        break missingId;
      }

      id = R.id.business_card_author_name;
      TextView businessCardAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (businessCardAuthorName == null) {
        break missingId;
      }

      id = R.id.business_card_author_des;
      TextView businessCardAuthorDes = ViewBindings.findChildViewById(rootView, id);
      if (businessCardAuthorDes == null) {
        break missingId;
      }

      id = R.id.business_card_introduction_layout;
      LinearLayout businessCardIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessCardIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.business_card_introduction_icon;
      ImageView businessCardIntroductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessCardIntroductionIcon == null) {
        break missingId;
      }

      id = R.id.business_card_introduction;
      TextView businessCardIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (businessCardIntroduction == null) {
        break missingId;
      }

      id = R.id.business_card_location_list;
      RecyclerView businessCardLocationList = ViewBindings.findChildViewById(rootView, id);
      if (businessCardLocationList == null) {
        break missingId;
      }

      id = R.id.business_card_toolbar;
      RelativeLayout businessCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessCardToolbar == null) {
        break missingId;
      }

      id = R.id.business_card_back;
      ImageView businessCardBack = ViewBindings.findChildViewById(rootView, id);
      if (businessCardBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityBusinessCardBinding((ConstraintLayout) rootView, businessCardScrollView, businessCardBackground, businessCardAuthorIv, businessCardAuthorName, businessCardAuthorDes, businessCardIntroductionLayout, businessCardIntroductionIcon, businessCardIntroduction, businessCardLocationList, businessCardToolbar, businessCardBack);
    }
    // Example: if business_card_toolbar is absent, every earlier lookup has passed, id equals
    // R.id.business_card_toolbar, and getResourceName turns that number into the full resource
    // name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
