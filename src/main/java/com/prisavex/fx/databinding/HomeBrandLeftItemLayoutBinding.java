package com.prisavex.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.widget.MTextView;
import com.prisavex.fx.widget.ShadowLayout;

/**
 * Here root is a ShadowLayout child found by ID, not the layout root. Use getRoot or rootView for
 * the top-level view.
 */
public final class HomeBrandLeftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView price;

  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MTextView topic;

  @NonNull
  public final TextView title;

  public HomeBrandLeftItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView price,
      @NonNull View line, @NonNull ShadowLayout root, @NonNull View divider,
      @NonNull ImageView thumbnail, @NonNull MTextView topic, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.price = price;
    this.line = line;
    this.root = root;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.topic = topic;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandLeftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(2131493272, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBrandLeftItemLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in this order and stop at the first null. Only that view is named in the
    // exception, and later views go unchecked.
    int id;
    missingId: {
      id = 2131297971;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297972;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297974;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131297975;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131297976;
      // This root is a nested child view, distinct from rootView.
      ShadowLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131297977;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297978;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131297981;
      MTextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = 2131298145;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A wrong root type therefore
      // surfaces as ClassCastException only for an otherwise complete layout.
      return new HomeBrandLeftItemLayoutBinding((ConstraintLayout) rootView, icon, container,
          price, line, root, divider, thumbnail, topic, title);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
