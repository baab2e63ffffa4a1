/*
 * Inflates and binds one order list item laid out under a LinearLayout root. bind looks up nine
 * children by id in a fixed order, throws an exception naming the first one missing, and passes
 * them all to the constructor. The constructor keeps seven of them, plus the root, in final
 * fields; the RelativeLayout and Space arguments only have to exist.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisavex.fx.R;

public final class LayoutOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * deadlineLayout and verticalSpace are checked by bind but not stored, so callers cannot reach
   * them through this binding.
   */
  public LayoutOrderItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
      @NonNull LinearLayout leftLayout, @NonNull TextView titleView, @NonNull TextView priceView,
      @NonNull RelativeLayout deadlineLayout, @NonNull TextView countView,
      @NonNull TextView statusView, @NonNull LinearLayout actionLayout,
      @NonNull Space verticalSpace) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.titleView = titleView;
    this.priceView = priceView;
    this.countView = countView;
    this.statusView = statusView;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated with attachToRoot false so that the returned view is its own root,
    // which bind needs; adding it to parent is a separate, optional step.
    View root = inflater.inflate(R.layout.layout_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Field names do not follow the ids: leftLayout comes from order_button, titleView from
      // order_button_text, countView from order_tips and statusView from order_title.
      id = R.id.order_button;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.order_button_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The view under order_price_layout must be a RelativeLayout; a widget of a different class
      // under this id would fail the assignment with a ClassCastException.
      id = R.id.order_price_layout;
      RelativeLayout deadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadlineLayout == null) {
        break missingId;
      }

      id = R.id.order_tips;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Space here is the androidx.legacy widget class, so the layout must use that class for
      // top_padding.
      id = R.id.top_padding;
      Space verticalSpace = ViewBindings.findChildViewById(rootView, id);
      if (verticalSpace == null) {
        break missingId;
      }

      // All nine lookups have passed at this point; casting the root to LinearLayout requires the
      // layout's top element to be one.
      return new LayoutOrderItemBinding((LinearLayout) rootView, iconView, leftLayout, titleView,
          priceView, deadlineLayout, countView, statusView, actionLayout, verticalSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
