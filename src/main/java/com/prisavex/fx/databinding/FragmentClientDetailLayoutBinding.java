/*
 * Looks up the list and the three views of the expand control in the fragment_client_detail_layout
 * tree and keeps them in fields, with the ConstraintLayout root returned by getRoot. Both inflate
 * methods lead to bind, which checks the four IDs in order. It stops at the first ID not found and
 * throws a NullPointerException naming that ID's resource. A binding is built only when every
 * lookup succeeds, so its view fields are non-null once constructed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;

/**
 * Binding for fragment_client_detail_layout: the customer's detail rows and the button that expands or folds the
 * rows left empty.
 */
public final class FragmentClientDetailLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout expandedMenu;

  @NonNull
  public final ImageView expandedMenuIcon;

  @NonNull
  public final TextView expandedMenuTv;

  public FragmentClientDetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull LinearLayout expandedMenu, @NonNull ImageView expandedMenuIcon, @NonNull TextView expandedMenuTv) {
    this.rootView = rootView;
    this.list = list;
    this.expandedMenu = expandedMenu;
    this.expandedMenuIcon = expandedMenuIcon;
    this.expandedMenuTv = expandedMenuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout's own root, which bind needs;
    // attaching, when asked for, is done on the following lines.
    View root = inflater.inflate(R.layout.fragment_client_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetailLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it identifies exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.list;
      // findChildViewById returns null when nothing under the root carries the ID, and that null
      // is what triggers the break.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.expanded_menu;
      LinearLayout expandedMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.expanded_menu_icon;
      ImageView expandedMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenuIcon == null) {
        break missingId;
      }

      id = R.id.expanded_menu_tv;
      TextView expandedMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenuTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type raises a ClassCastException
      // here instead of the missing-view error.
      return new FragmentClientDetailLayoutBinding((ConstraintLayout) rootView, list, expandedMenu, expandedMenuIcon, expandedMenuTv);
    }
    // Reached only through a break; for example, a layout lacking expanded_menu_icon fails here
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
