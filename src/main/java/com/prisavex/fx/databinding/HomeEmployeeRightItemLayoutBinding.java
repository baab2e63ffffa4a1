/*
 * Binds the home_employee_right_item_layout tree, which requires one ImageView with the itemLogoIV
 * ID, stored as avatar beside the ConstraintLayout root. inflate builds the tree detached,
 * attaches it to parent only when attachToParent is true, and passes it to bind. bind throws
 * NullPointerException naming itemLogoIV if that view is absent.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class HomeEmployeeRightItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  public HomeEmployeeRightItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmployeeRightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_employee_right_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmployeeRightItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemLogoIV;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so another root type fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HomeEmployeeRightItemLayoutBinding(root, avatar, root);
    }
    // Only the itemLogoIV lookup can break out of the block, so id always holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
