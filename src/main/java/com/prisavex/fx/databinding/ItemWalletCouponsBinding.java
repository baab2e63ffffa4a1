/*
 * Binds a LinearLayout coupon row to a title, an icon, an amount shown in an MTextView, and a
 * note. The static bind resolves the four required children by id in the order title, icon,
 * amount, note. It gives up at the first absent one and throws a NullPointerException carrying its
 * resource name. Once all are found, it casts the root and hands the children to the constructor,
 * which stores each in a final field.
 */
package com.prisavex.fx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisavex.fx.R;
import com.prisavex.fx.widget.MTextView;

public final class ItemWalletCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MTextView amountView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView titleView;

  public ItemWalletCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull MTextView amountView, @NonNull TextView noteView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.iconView = iconView;
    this.noteView = noteView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCouponsBinding bind(@NonNull View rootView) {
    // id holds the required child that is missing when the block is left early.
    int id;
    missingId: {
      id = R.id.titleViewItemWalletCoupons;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iconViewItemWalletCoupons;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The amount field is filled from the view with id itemWalletCouponsDivider, and that view
      // must be an MTextView for this assignment to succeed.
      id = R.id.itemWalletCouponsDivider;
      MTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      // Argument order follows the constructor signature (title, icon, amount, note), not the
      // order in which the fields are declared.
      return new ItemWalletCouponsBinding((LinearLayout) rootView, titleView, iconView, amountView,
          noteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
