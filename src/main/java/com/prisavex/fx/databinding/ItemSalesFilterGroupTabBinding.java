/*
 * Binds an already inflated sales filter group tab row: bind takes the existing root, which must
 * be a LinearLayout, and resolves nine required child views by id. It passes them to the
 * constructor, and callers use the stored views through the public fields. No inflate method is
 * present, so the view handed to bind must already contain every child id, or binding fails with a
 * NullPointerException naming the first missing one.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemSalesFilterGroupTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MTextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView text;

  @NonNull
  public final View divider;

  /**
   * Parameters arrive in bind's lookup order, itemLayout first and view last; several ImageView
   * parameters sit side by side, so their order decides which view each field gets.
   */
  public ItemSalesFilterGroupTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout extraLayout, @NonNull ImageView icon,
      @NonNull LinearLayout container, @NonNull MTextView label, @NonNull ImageView badge,
      @NonNull ImageView arrow, @NonNull ImageView check, @NonNull TextView text,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.icon = icon;
    this.badge = badge;
    this.arrow = arrow;
    this.check = check;
    this.text = text;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesFilterGroupTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each of the nine lookups, so the break out of this block leaves it on
    // the first missing view; the tabIV, tabIV2 and tabIV3 lookups fill badge, arrow and check in
    // that order.
    missingId: {
      id = R.id.itemLayout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.tabArrowIV;
      // The view found under tabArrowIV is stored in the icon field.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tabContentLayout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabCountTV;
      MTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tabIV;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tabIV2;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tabIV3;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tabTV;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching getRoot's return type.
      return new ItemSalesFilterGroupTabBinding((LinearLayout) rootView, extraLayout, icon,
          container, label, badge, arrow, check, text, divider);
    }
    // getResourceName turns the failed id into a name such as package:id/tabIV2 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
