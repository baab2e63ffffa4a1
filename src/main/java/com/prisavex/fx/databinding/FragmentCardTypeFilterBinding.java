/*
 * Binds the fragment_card_type_filter layout. The inflate overloads inflate it, attach it to a
 * parent only on request, and call bind. bind finds each required child by ID and throws a
 * NullPointerException naming the first one that is missing. The resulting binding exposes the
 * root LinearLayout, which also fills the filterContent field, together with the list, icon, texts
 * and divider that bind found.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class FragmentCardTypeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with ID department.
   */
  @NonNull
  public final TextView countText;

  /**
   * Always the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the MTextView with ID tvCode.
   */
  @NonNull
  public final MTextView resetButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView typeList;

  // scrollView is a required view that is not kept as a field.
  public FragmentCardTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeList, @NonNull ImageView icon, @NonNull TextView countText,
      @NonNull NestedScrollView scrollView, @NonNull MTextView resetButton,
      @NonNull TextView titleText, @NonNull LinearLayout filterContent,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.countText = countText;
    this.filterContent = filterContent;
    this.icon = icon;
    this.resetButton = resetButton;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTypeFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A break leaves id holding the ID that failed, for the message after the block; the return
    // inside the block is the only normal exit.
    missingId: {
      id = R.id.typeList;
      // findChildViewById returns null when no descendant of the root has this ID.
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.iconFragmentCardTypeFilter;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.department;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.scrollViewFragmentCardTypeFilter;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.titleTextFragmentCardTypeFilter;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root layout also serves as the filter content container.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Because the cast above runs before this lookup, a root that is not a LinearLayout throws a
      // ClassCastException even when topDivider is also missing.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView1 appears twice, as the root and as filterContent, while scrollView is passed but
      // not kept.
      return new FragmentCardTypeFilterBinding(rootView1, typeList, icon, countText, scrollView,
          resetButton, titleText, rootView1, topDivider);
    }
    // The numeric ID of the failed lookup becomes its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
