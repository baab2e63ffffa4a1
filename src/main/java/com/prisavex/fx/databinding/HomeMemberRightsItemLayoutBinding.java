/*
 * Wraps the home_member_rights_item_layout tree, a ConstraintLayout root holding a title TextView
 * and a value TextView, as a binding. inflate creates the tree, attaches it to the parent only
 * when asked, and then calls bind. bind resolves the two children by ID or throws naming the first
 * one it cannot find.
 */
package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

public final class HomeMemberRightsItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public HomeMemberRightsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMemberRightsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the view is
    // added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_member_rights_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMemberRightsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title is read from rights_title. If both that view and value were absent, the message
      // would name rights_title, because it is checked first.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.rights_title);
      if (title == null) {
        id = R.id.rights_title;
        break missingId;
      }

      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }

      return new HomeMemberRightsItemLayoutBinding((ConstraintLayout) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
